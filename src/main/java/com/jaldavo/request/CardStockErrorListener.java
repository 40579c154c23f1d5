package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.CardStockCallback;

/**
 * Volley error listener that logs the failure and forwards it unchanged to the callback's onCardStockError.
 */
class CardStockErrorListener implements Response.ErrorListener {
	final CardStockRequest request;
	private final CardStockCallback callback;

	CardStockErrorListener(CardStockRequest cardStockRequest, CardStockCallback callback) {
		super();
		request = cardStockRequest;
		this.callback=callback;
	}
	
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onCardStockError(error);
    }
}
