/*
 * Handles a failed request made through EmptyResultRequest by logging the Volley error and its
 * stack trace, then passing the same error to the callback's onError without a toast.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.EmptyResultCallback;

class EmptyErrorListener implements Response.ErrorListener {
    final EmptyResultRequest request;
    final EmptyResultCallback callback;

    EmptyErrorListener(EmptyResultRequest request, EmptyResultCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onError(error);
    }

}
