package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseObjectCallback36;

/**
 * Error listener for NumberApi; logs with stack trace, then forwards to callback.onError.
 */
class NumberErrorListener implements Response.ErrorListener {
	final BaseObjectCallback36 callback;
	final NumberApi owner;
; 

	NumberErrorListener(NumberApi owner,
			BaseObjectCallback36 callback) { 
		this.callback = callback;
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	Log.e("TAG", error.getMessage(), error); 
	callback.onError(error);

	}

}
