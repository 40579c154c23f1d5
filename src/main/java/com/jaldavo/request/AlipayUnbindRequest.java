/*
 * Posts to the del_member_alipay endpoint to remove a member's Alipay binding. The URL is only the
 * base address, this path and the common parameters; the member fields go in the form body built
 * by AlipayUnbindStringRequest. The raw reply text reaches the caller through
 * UnbindSuccessListener, and a network failure reaches it through UnbindErrorListener.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.callback.StringResultCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class AlipayUnbindRequest extends BaseRequest {

	/**
	 * Ends with ? so the output of getCommonParams starts the query string directly.
	 */
	private String path = "alipay_bind/del_member_alipay?";

    private RequestQueue requestQueue;

    public void unbindAlipay(final String uid, final String realName,
                             final String alipayNumber, final Context context,
                             final StringResultCallback callback) {

        // Fetched again on every call and overwritten, so the field only ever holds the queue used
        // by the latest call.
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String uri = baseUrl + path + getCommonParams(context);

        StringRequest stringRequest = new AlipayUnbindStringRequest(this, Request.Method.POST, uri,
                new UnbindSuccessListener(this, callback), new UnbindErrorListener(this,callback),
                realName, uid, alipayNumber);
        // A 10000 ms timeout with 0 retries means one attempt only, so a slow server goes straight
        // to UnbindErrorListener.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(stringRequest, requestQueue);
    }

}
