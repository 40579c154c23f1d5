/*
 * Error side of SendModPasswordCodeRequest; it is given the request object and the caller's
 * SendModPasswordCodeCallback.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.SendModPasswordCodeCallback;

/**
 * Logs a failed code request and hands the error to the callback.
 */
class SendModPasswordCodeErrorListener implements Response.ErrorListener {
    final SendModPasswordCodeRequest owner;
    final SendModPasswordCodeCallback callback;

    SendModPasswordCodeErrorListener(SendModPasswordCodeRequest owner, SendModPasswordCodeCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Logged under tag TAGW, not TAG as elsewhere, with the full stack trace; every error type
        // is passed on unchanged.
        Log.e("TAGW", error.getMessage(), error);
        callback.onError(error);
    }
}
