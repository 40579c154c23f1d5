/*
 * Handles a failed WeChat bind by logging the Volley error with its stack trace under "TAGS", then
 * passing the same error to the callback's onError; no toast is shown.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseObjectMessageCallback;

class WeixinBindErrorListener implements Response.ErrorListener {
    final WeixinBindRequest request;
    final BaseObjectMessageCallback callback;

    WeixinBindErrorListener(WeixinBindRequest request, BaseObjectMessageCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAGS", error.getMessage(), error);
        callback.onError(error);
    }

}
