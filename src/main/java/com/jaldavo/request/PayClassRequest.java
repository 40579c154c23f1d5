/*
 * Fetches the list of pay classes with a GET request whose query is getCommonParams(context)
 * alone. PayClassSuccessListener parses the body into payClasses, and PayClassErrorListener
 * reports failures to the same callback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseListBean;

public class PayClassRequest extends BaseRequest {
    private RequestQueue queue;
    private String urlPath = "cart/do_get_pay_class?";
    /**
     * Starts as an empty BaseListBean. Each successful parse replaces it rather than merging into
     * it.
     */
    BaseListBean payClasses = new BaseListBean<>();

    public void requestPayClasses(String uid,
                                  com.jaldavo.callback.PayClassCallback callback, Context context) {
        queue = com.jaldavo.util.ImageLoaderUtil.getRequestQueue();
        final String url = baseUrl + urlPath + getCommonParams(context);
        Response.Listener<String> listener = new com.jaldavo.request.PayClassSuccessListener(this, context, callback);
        StringRequest request = new StringRequest(url, listener, new com.jaldavo.request.PayClassErrorListener(this, callback));
        // Allows one attempt with a 10000 ms timeout. With 0 retries, the 1.0 backoff multiplier
        // never applies.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));
        com.jaldavo.util.ImageLoaderUtil.addRequest(request, queue);
    }
}
