/*
 * Submits an Alipay binding application as a POST to the alipay_bind endpoint, with only
 * getCommonParams(context) in the query string. The name, uid and account number go into a
 * WithdrawRequest. The outcome reaches the StringResultCallback through CallbackSuccessListener or
 * AlipayBindErrorListener.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class AlipayBindRequest extends BaseRequest {
    /**
     * Each bindAlipay call reassigns this from ImageLoaderUtil.getRequestQueue().
     */
    private RequestQueue queue;
    private String urlPath = "alipay_bind/bind_alipay_apply?";

    public void bindAlipay(String name, String uid, String alipayNumber,
                           com.jaldavo.callback.StringResultCallback callback, Context context) {
        queue = com.jaldavo.util.ImageLoaderUtil.getRequestQueue();

        final String url = baseUrl + urlPath + getCommonParams(context);
        Response.Listener<String> listener = new CallbackSuccessListener(this, callback);
        // WithdrawRequest takes the real name, uid and alipayNumber as form fields. POST, one
        // attempt, 10000 ms timeout.
        StringRequest request = new com.jaldavo.request.WithdrawRequest(this, Request.Method.POST, url, listener, new com.jaldavo.request.AlipayBindErrorListener(this, callback),
                name, uid, alipayNumber);
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));
        com.jaldavo.util.ImageLoaderUtil.addRequest(request, queue);
    }
}
