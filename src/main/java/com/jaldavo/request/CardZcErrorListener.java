package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.CardZcCallback;

class CardZcErrorListener implements Response.ErrorListener {
    final CardZcRequest owner;
    final CardZcCallback paramRequestCallback;

    CardZcErrorListener(CardZcRequest paramHomePageRequest, CardZcCallback paramRequestCallback) {
        this.owner = paramHomePageRequest;
        this.paramRequestCallback = paramRequestCallback;
    }
    /**
     * Errors are logged with their stack trace and passed to onBaseObjectError; no toast is shown on this
     * path.
     */
    public void onErrorResponse(VolleyError paramVolleyError){
        Log.e("TAG", paramVolleyError.getMessage(), paramVolleyError);
        paramRequestCallback.onBaseObjectError(paramVolleyError);
    }
}
