/*
 * Handles network failures of requestRedPacketPage: it logs under "TAGS" and forwards the
 * VolleyError to RedCallback.onError. RedPacketPageSuccessListener uses that same method for parse
 * failures.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RedPacketPageErrorListener implements Response.ErrorListener {
    final RedPacketRequest owner;
    final com.jaldavo.callback.RedCallback callback;

    RedPacketPageErrorListener(RedPacketRequest owner, com.jaldavo.callback.RedCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAGS", error.getMessage(), error);
        callback.onError(error);
    }
}
