/*
 * Handles Volley failures of the win-records list fetch by logging the message and stack trace and
 * passing the error to onError14, the method the listener also uses for parse failures.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.WinRecordersListCallback;

class WinRecordersListErrorListener implements Response.ErrorListener {
    WinRecordersListErrorListener(WinRecordRequest request, WinRecordersListCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    final WinRecordRequest request;
    final WinRecordersListCallback callback;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("TAG", volleyError.getMessage(), volleyError);
        callback.onError14(volleyError);
    }
}
