/*
 * Handles Volley failures for EmptyRequest by logging them under the TAGS tag with their stack
 * trace and handing the unchanged error to EmptyResultCallback.onError; no toast is shown on this
 * path.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.EmptyResultCallback;

class EmptyResultErrorListener implements Response.ErrorListener {
    final EmptyRequest request;
    final EmptyResultCallback callback;

    EmptyResultErrorListener(EmptyRequest request, EmptyResultCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAGS", error.getMessage(), error);
        callback.onError(error);
    }

}
