/*
 * Handles Volley failures of the confirm-receiving call, such as a timeout or an error status, by
 * logging the message with its stack trace and handing the error to onError without a toast.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.WinEcsureCallback;

class ConfirmReceivingErrorListener implements Response.ErrorListener {
    ConfirmReceivingErrorListener(ConfirmReceivingRequest request, WinEcsureCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    final ConfirmReceivingRequest request;
    final WinEcsureCallback callback;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("TAGS", volleyError.getMessage(), volleyError);
        callback.onError(volleyError);
    }
}
