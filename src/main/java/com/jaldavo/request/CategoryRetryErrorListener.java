/*
 * Error listener with the same behaviour as CategoryErrorListener: it logs the VolleyError with
 * its stack trace and passes it unchanged to the category callback's onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CategoryRetryErrorListener implements Response.ErrorListener {
    final CategoryRequester owner;

    final com.jaldavo.callback.CategoryGoodsCallback callback;

    CategoryRetryErrorListener(CategoryRequester owner, com.jaldavo.callback.CategoryGoodsCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onError(error);
    }

}
