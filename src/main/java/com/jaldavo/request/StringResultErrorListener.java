/*
 * Turns a failed Volley request into a rejection that carries only the error's message text.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.StringResultCallback;

/**
 * Hands a failed request to the callback as a rejection.
 */
class StringResultErrorListener implements Response.ErrorListener {
    final StringResultCallback callback;

    StringResultErrorListener(StringResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The message is passed on as it is, and it is null when the error carries none.
        callback.onRejected(error.getMessage());
    }
}
