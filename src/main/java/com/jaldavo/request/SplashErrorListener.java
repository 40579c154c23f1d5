/*
 * Logs a failed splash request under tag TAG, with the message splash and its stack trace, then
 * passes the error to the callback.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.SplashCallback;

class SplashErrorListener implements Response.ErrorListener {
    final SplashCallback callback;

    SplashErrorListener(SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", "splash", error);
        callback.onError(error);
    }
}
