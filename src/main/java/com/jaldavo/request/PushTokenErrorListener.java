/*
 * Error side of PushTokenRequester: it logs the VolleyError with its stack trace and passes it to
 * CompletionCallback.onError. This is the only path by which that callback hears about the
 * request.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PushTokenErrorListener implements Response.ErrorListener {
    final PushTokenRequester owner;
    final com.jaldavo.callback.CompletionCallback callback;

    PushTokenErrorListener(PushTokenRequester owner, com.jaldavo.callback.CompletionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onError(error);
    }

}
