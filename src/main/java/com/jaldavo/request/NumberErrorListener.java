/*
 * Error listener for the number request: it logs the message and stack trace, then passes the same
 * VolleyError to the BuyNumberCallback's onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BuyNumberCallback;

class NumberErrorListener implements Response.ErrorListener {
	final BuyNumberCallback callback;
	final NumberApi owner;
; 

	NumberErrorListener(NumberApi owner,
			BuyNumberCallback callback) { 
		this.callback = callback;
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	Log.e("TAG", error.getMessage(), error); 
	callback.onError(error);

	}

}
