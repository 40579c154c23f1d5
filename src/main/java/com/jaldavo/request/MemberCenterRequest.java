/*
 * Requests member center data. requestMemberCenter builds a GET URL from baseUrl, the path, the
 * signed query and the uid. It queues a StringRequest handled by PersonInfoResponseListener and
 * PersonInfoErrorListener. On success the body is parsed into BaseObjectBean<PersonDataBean> and
 * stored in result before MemberCenterCallback.onSuccess runs.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.MemberCenterCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 会员中心请求类
 *
 */
public class MemberCenterRequest extends BaseRequest {

    private String path = "member/get_member_center?";

    private RequestQueue requestQueue;
    /**
     * Overwritten by PersonInfoResponseListener after each successful parse; the callback receives
     * this same object.
     */
    BaseObjectBean result = new BaseObjectBean();

    public void requestMemberCenter(String uid, MemberCenterCallback listener, Context context) {

        requestQueue = ImageLoaderUtil.getRequestQueue();
        String requestUrl = baseUrl + path + getSignQuery(context) + "&uid=" + uid;//拼装请求的地址
        StringRequest request = new StringRequest(
                requestUrl,
                //请求成功的回调
                new PersonInfoResponseListener(this, context, listener),
                //请求出错时的回调
                new PersonInfoErrorListener(this, listener));
        // Ten-second timeout and no retries before the error handler runs.
        request.setRetryPolicy(new DefaultRetryPolicy(10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }

}
