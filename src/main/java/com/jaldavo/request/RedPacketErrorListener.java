/*
 * Handles a failed full-list request from RedPacketRequest.requestRedPackets: it logs the error
 * under "TAGS" and passes it unchanged to RedCallback.onError, the same method the paged path
 * uses.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RedPacketErrorListener implements Response.ErrorListener {
    final RedPacketRequest owner;
    final com.jaldavo.callback.RedCallback callback;

    RedPacketErrorListener(RedPacketRequest owner, com.jaldavo.callback.RedCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAGS", error.getMessage(), error);
        Log.e("TAGS", error.getMessage(), error);
        callback.onError(error);
    }
}
