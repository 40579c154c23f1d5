/*
 * Handles a failed add-money-code request: Volley calls onErrorResponse, which logs the error's
 * message and stack trace under "TAGW" and then passes the same VolleyError, unchanged, to the
 * caller's callback through onError28.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddMoneyCodeErrorListener implements Response.ErrorListener {
    final AddMoneyCodeRequest owner;
    final com.jaldavo.callback.AddMoneyCodeCallback callback;

    AddMoneyCodeErrorListener(AddMoneyCodeRequest owner, com.jaldavo.callback.AddMoneyCodeCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAGW", error.getMessage(), error);
        callback.onError28(error);
    }
}
