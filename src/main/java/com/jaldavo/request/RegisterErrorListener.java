/*
 * Sends a failed registration's VolleyError to RegisterCallback.onError9 without logging.
 * FindPasswordErrorListener does the same, so the callback receives both kinds of failure through
 * one method.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RegisterErrorListener implements Response.ErrorListener {
    final RegisterRequest owner;
    final com.jaldavo.callback.RegisterCallback callback;

    RegisterErrorListener(RegisterRequest owner, com.jaldavo.callback.RegisterCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError9(error);
    }
}
