/*
 * Handles a failed password change by logging the Volley error with its stack trace under "TAGW",
 * then passing the same error to the callback's onError; no toast is shown.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.UpdatePasswordCallback;

class UpdatePasswordErrorListener implements Response.ErrorListener {
    final UpdatePasswordRequest request;
    final UpdatePasswordCallback callback;

    UpdatePasswordErrorListener(UpdatePasswordRequest request, UpdatePasswordCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAGW", error.getMessage(), error);
        callback.onError(error);
    }

}
