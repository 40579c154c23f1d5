/*
 * Handles Volley failures of the win-records detail fetch, such as a timeout or an error status,
 * by logging the message with its stack trace and calling onError; no toast is shown.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.WinRecordsDetailCallback;

class WinRecordsDetailErrorListener implements Response.ErrorListener {
    WinRecordsDetailErrorListener(WinRecordsDetailRequest request, WinRecordsDetailCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    final WinRecordsDetailRequest request;
    final WinRecordsDetailCallback callback;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("TAG", volleyError.getMessage(), volleyError);
        callback.onError(volleyError);
    }
}
