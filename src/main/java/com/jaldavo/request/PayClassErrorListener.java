/*
 * Handles a failed pay-class request: it logs the error message and stack trace under "TAGW", then
 * forwards the same VolleyError to PayClassCallback.onError21 without wrapping or retrying it.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PayClassErrorListener implements Response.ErrorListener {
    final PayClassRequest owner;
    final com.jaldavo.callback.PayClassCallback callback;

    PayClassErrorListener(PayClassRequest owner, com.jaldavo.callback.PayClassCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAGW", error.getMessage(), error);
        callback.onError21(error);
    }
}
