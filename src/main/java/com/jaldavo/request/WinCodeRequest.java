/*
 * Fetches setting information with a GET request whose query is getCommonParams(context) alone,
 * logging the full URL first. WinCodeSuccessListener parses the reply into winCode, and
 * WinCodeErrorListener reports failures.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.WinCodeBean;

public class WinCodeRequest extends BaseRequest {
    private RequestQueue queue;
    private String urlPath = "member/get_setting_info?";
    /**
     * Starts as an empty WinCodeBean, and the success listener replaces it after each successful
     * parse.
     */
    WinCodeBean winCode = new WinCodeBean();

    public void requestWinCode(com.jaldavo.callback.WinCodeCallback callback, Context context) {
        queue = com.jaldavo.util.ImageLoaderUtil.getRequestQueue();
        final String url = baseUrl + urlPath + getCommonParams(context);
        Log.d("url", url);
        Response.Listener<String> listener = new com.jaldavo.request.WinCodeSuccessListener(this, context, callback);
        StringRequest request = new StringRequest(url, listener, new com.jaldavo.request.WinCodeErrorListener(this, callback));
        // Allows one attempt only: a 10000 ms timeout with 0 retries.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));
        com.jaldavo.util.ImageLoaderUtil.addRequest(request, queue);
    }
}
