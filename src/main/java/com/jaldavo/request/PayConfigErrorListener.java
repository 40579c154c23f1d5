/*
 * Error handler for PayConfigRequest: it hands the VolleyError unchanged to
 * GetPayConfigCallback.onError, with no logging or toast. A timeout after the request's single 10
 * s attempt arrives here directly.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.GetPayConfigCallback;

class PayConfigErrorListener implements Response.ErrorListener {
    final PayConfigRequest owner;
    final GetPayConfigCallback paramRequestCallback;

    PayConfigErrorListener(PayConfigRequest paramHomePageRequest,
                           GetPayConfigCallback paramRequestCallback) {
        this.owner = paramHomePageRequest;
        this.paramRequestCallback = paramRequestCallback;
    }
    public void onErrorResponse(VolleyError paramVolleyError){
        paramRequestCallback.onError(paramVolleyError);
    }
}
