/*
 * Volley error listener for a CategoryRequester call: it logs the failure with its stack trace,
 * then forwards the same VolleyError, unchanged, to the category callback's onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CategoryErrorListener implements Response.ErrorListener {
    final CategoryRequester owner;

    final com.jaldavo.callback.CategoryGoodsCallback callback;

    CategoryErrorListener(CategoryRequester owner, com.jaldavo.callback.CategoryGoodsCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onError(error);
    }

}
