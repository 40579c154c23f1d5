/*
 * Builds and queues a GET for the user-centre data. fetchPersonalData appends the common
 * parameters, uid, secret_uid and a fixed type=3 to baseUrl plus path. It logs the finished URL
 * and attaches a response listener and an error listener, both holding this instance.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.jaldavo.bean.PersonaldataBean;
import com.jaldavo.callback.PersonaldataCallback;
import com.jaldavo.util.ImageLoaderUtil;

//获取用户中心
public class PersonalDataRequest extends BaseRequest {
    private RequestQueue queue;
    private String path = "member/get_member_info?";
    //根节点
    PersonaldataBean result = new PersonaldataBean();

    public void fetchPersonalData(String uid ,String secret_uid, PersonaldataCallback callback, final Context context) {
        queue = ImageLoaderUtil.getRequestQueue();
        // path ends in '?', so the common parameters start the query and each further field is
        // joined with '&'.
        String url = baseUrl +  path + getCommonParams(context) + "&uid=" + uid + "&secret_uid=" + secret_uid + "&type=3";
        Log.d("url", url);
        com.android.volley.toolbox.StringRequest mStringRequest = new com.android.volley.toolbox.StringRequest(url,
                new PersonalDataResponseListener(this, context,callback), new PersonalDataErrorListener(this, callback));
        // Each attempt waits up to 10000 ms; the backoff multiplier only scales the timeout on a
        // retry.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // 使用上面的有参构造函数的情况下，重试次数设为0次
        ImageLoaderUtil.addRequest(mStringRequest, queue);
    }

}
