/*
 * Handles a failed WinAgo request by logging the Volley error with its stack trace, then passing
 * that same error to the callback's onError; no toast is shown.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.WinAgoCallback;

class WinAgoErrorListener implements Response.ErrorListener {
    final WinAgoRequest request;
    final WinAgoCallback callback;

    WinAgoErrorListener(WinAgoRequest request, WinAgoCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onError(error);
    }

}
