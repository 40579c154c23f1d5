/*
 * Handles a failed shop-list fetch by logging the Volley error with its stack trace and passing
 * that same error to the callback's onError; no toast is shown and request.result is not touched.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.CartShopListCallback;

class CartShopListErrorListener implements Response.ErrorListener {
    final CartShopListRequest request;
    final CartShopListCallback callback;

    CartShopListErrorListener(CartShopListRequest request, CartShopListCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onError(error);
    }

}
