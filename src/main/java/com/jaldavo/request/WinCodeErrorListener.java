/*
 * Handles a failed settings request from WinCodeRequest: it logs the error and its stack trace
 * under "TAG" and forwards the same VolleyError to WinCodeCallback.onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WinCodeErrorListener implements Response.ErrorListener {
    final WinCodeRequest owner;
    final com.jaldavo.callback.WinCodeCallback callback;

    WinCodeErrorListener(WinCodeRequest owner, com.jaldavo.callback.WinCodeCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onError(error);
    }
}
