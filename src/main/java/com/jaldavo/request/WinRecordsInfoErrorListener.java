/*
 * Handles Volley failures of the win-records info fetch, such as a timeout or an error status, by
 * logging the message with its stack trace and forwarding the error to onError without a toast.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.WinRecordsInfoNewCallback;

class WinRecordsInfoErrorListener implements Response.ErrorListener {
    WinRecordsInfoErrorListener(WinRecordsInfoRequest request, WinRecordsInfoNewCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    final WinRecordsInfoRequest request;
    final WinRecordsInfoNewCallback callback;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("TAG", volleyError.getMessage(), volleyError);
        callback.onError(volleyError);
    }
}
