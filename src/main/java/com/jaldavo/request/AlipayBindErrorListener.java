/*
 * Passes a network failure of an Alipay bind to the callback's onRejected with the error's
 * message. That message can be null for errors built without one, such as timeouts.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.StringResultCallback;

/**
 * Hands a failed Alipay bind to the callback as a rejection.
 */
class AlipayBindErrorListener implements Response.ErrorListener {
    final AlipayBindRequest owner;
    final StringResultCallback callback;

    AlipayBindErrorListener(AlipayBindRequest owner, StringResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        callback.onRejected(volleyError.getMessage());
    }
}
