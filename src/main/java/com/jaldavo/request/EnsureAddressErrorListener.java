/*
 * Handles Volley failures of the ensure-address call, such as a timeout or an error status, by
 * logging the message with its stack trace and passing the error to onError; no toast is shown.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.WinEnsureAddressCallback;

class EnsureAddressErrorListener implements Response.ErrorListener {
    EnsureAddressErrorListener(EnsureAddressRequest request, WinEnsureAddressCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    final EnsureAddressRequest request;
    final WinEnsureAddressCallback callback;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("TAGS", volleyError.getMessage(), volleyError);
        callback.onError(volleyError);
    }
}
