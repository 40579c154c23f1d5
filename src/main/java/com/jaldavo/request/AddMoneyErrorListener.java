/*
 * Error listener for the add-money request: it logs the error message with its stack trace, then
 * passes the VolleyError unchanged to the callback's onError26.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.AddMoneyCallback;

class AddMoneyErrorListener implements Response.ErrorListener {
	final AddMoneyCallback callback;
	final AddMoneyApi owner;
; 

	AddMoneyErrorListener(AddMoneyApi owner,
			AddMoneyCallback callback) { 
		this.callback = callback;
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	Log.e("TAG", error.getMessage(), error); 
	callback.onError26(error);

	}

}
