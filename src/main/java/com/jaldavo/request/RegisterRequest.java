/*
 * Issues the two POST requests behind account registration and password reset. Both send mobile,
 * password and code in the body through RegisterStringRequest, with one 10000 ms attempt. register
 * also adds su and sk to the query, both set to YYJXApplication.channel. Results land in the
 * shared registerResult field, written by RegisterSuccessListener or FindPasswordSuccessListener,
 * and reach the same RegisterCallback.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.YYJXApplication;
import com.jaldavo.bean.RegisterBean;

public class RegisterRequest extends BaseRequest {
    private RequestQueue queue;
    private String registerUrlPath = "member/do_register?";
    private String resetPasswordUrlPath = "member/do_save_new_password?";
    /**
     * Starts as an empty RegisterBean. Both success listeners call onSuccess even after a failed
     * parse, so this empty bean is what the callback gets if the first response on this instance
     * does not parse.
     */
    RegisterBean registerResult = new RegisterBean();

    public void register(com.jaldavo.callback.RegisterCallback callback, String phoneNumber, String password, String phoneCode, Context context) {
        queue = com.jaldavo.util.ImageLoaderUtil.getRequestQueue();
        final String url = baseUrl + registerUrlPath + getCommonParams(context)
                + "&su=" + YYJXApplication.channel + "&sk=" + YYJXApplication.channel;
        // the credentials travel in the request body; only the endpoint is logged
        Log.e("TAG", " ====== " + baseUrl + registerUrlPath);
        Response.Listener<String> listener = new com.jaldavo.request.RegisterSuccessListener(this, context, callback);
        // phoneNumber is sent under the body key mobile, and phoneCode under code.
        StringRequest request = new RegisterStringRequest(this, Request.Method.POST, url, listener, new com.jaldavo.request.RegisterErrorListener(this, callback),
                phoneNumber, password, phoneCode);
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));
        com.jaldavo.util.ImageLoaderUtil.addRequest(request, queue);
    }

    public void resetPassword(final com.jaldavo.callback.RegisterCallback callback, final String mobile, final String password, final String phoneCode, Context context) {
        queue = com.jaldavo.util.ImageLoaderUtil.getRequestQueue();
        // No su or sk is added here; the reset URL carries only getCommonParams(context).
        final String url = baseUrl + resetPasswordUrlPath + getCommonParams(context);
        // the credentials travel in the request body; only the endpoint is logged
        Log.e("TAG", "url =  " + baseUrl + resetPasswordUrlPath);
        Response.Listener<String> listener = new com.jaldavo.request.FindPasswordSuccessListener(this, context, callback);
        // This uses the same body class as register, but the FindPassword listeners handle the
        // response. They still write registerResult and call onSuccess or onError9.
        StringRequest request = new RegisterStringRequest(this, Request.Method.POST, url, listener, new com.jaldavo.request.FindPasswordErrorListener(this, callback),
                mobile, password, phoneCode);
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));

        com.jaldavo.util.ImageLoaderUtil.addRequest(request, queue);
    }
}
