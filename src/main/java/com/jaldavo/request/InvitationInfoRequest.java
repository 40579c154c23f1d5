/*
 * Builds and queues a GET for the user's invitation info. fetchInvitationInfo joins baseUrl, path,
 * the shared query parameters from getCommonParams and the uid. It then attaches a response
 * listener that parses into the result field and an error listener that forwards failures, both
 * holding this instance.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.jaldavo.bean.UserInvitationBean;
import com.jaldavo.callback.UserInvitationCallback;
import com.jaldavo.util.ImageLoaderUtil;

//获取用户邀请的信息
public class InvitationInfoRequest extends BaseRequest {
    private RequestQueue queue;
    private String path = "invitation/get_invitation_info?";
    //根节点
    UserInvitationBean result = new UserInvitationBean();

    public void fetchInvitationInfo(String uid,   UserInvitationCallback callback, final Context context) {
        queue = ImageLoaderUtil.getRequestQueue();
        // path ends in '?', so the common parameters open the query string and uid follows after
        // '&'.
        String url = baseUrl +  path + getCommonParams(context) + "&uid=" + uid;
        com.android.volley.toolbox.StringRequest mStringRequest = new com.android.volley.toolbox.StringRequest(url,
                new InvitationInfoResponseListener(this, context,callback), new InvitationInfoErrorListener(this, callback));
        // Each attempt waits up to 10000 ms; the backoff multiplier only scales the timeout on a
        // retry.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // 使用上面的有参构造函数的情况下，重试次数设为0次
        ImageLoaderUtil.addRequest(mStringRequest, queue);
    }

}
