/*
 * Handles a failed recharge request: it logs the message and throwable under "TAGW", then passes
 * the VolleyError to RechargeCallback.onError27 without touching the owner's result field.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RechargeErrorListener implements Response.ErrorListener {
    final RechargeRequest owner;
    final com.jaldavo.callback.RechargeCallback callback;

    RechargeErrorListener(RechargeRequest owner, com.jaldavo.callback.RechargeCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAGW", error.getMessage(), error);
        callback.onError27(error);
    }
}
