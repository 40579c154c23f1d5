package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Logs the failure and sends it to onDetailError, which pairs with onDetailSuccess on the response side.
 */
class GoodsDetailErrorListener implements Response.ErrorListener {
    final GoodsDetailRequester owner;
    final com.jaldavo.callback.GoodsInfoCallback callback;

    GoodsDetailErrorListener(GoodsDetailRequester owner, com.jaldavo.callback.GoodsInfoCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onDetailError(error);
    }

}
