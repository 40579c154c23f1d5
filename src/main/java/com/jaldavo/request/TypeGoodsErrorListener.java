/*
 * Error listener for TypeGoodsListRequester: it logs the VolleyError with its stack trace and
 * forwards it to GoodsObjectCallback.onError, the same method TypeGoodsResponseListener uses for
 * parse failures.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TypeGoodsErrorListener implements Response.ErrorListener {
    final TypeGoodsListRequester owner;
    final com.jaldavo.callback.GoodsObjectCallback callback;

    TypeGoodsErrorListener(TypeGoodsListRequester owner, com.jaldavo.callback.GoodsObjectCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onError(error);
    }

}
