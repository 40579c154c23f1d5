package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.EightIconCallback;

/**
 * Logs the Volley error and reports it through the callback's onCategoryError method; nothing is retried
 * here.
 */
class EightIconErrorListener implements Response.ErrorListener {

	final EightIconRequest request;
	private final EightIconCallback callback;

	EightIconErrorListener(EightIconRequest eightIconRequest,
			EightIconCallback callback) {
		super();
		request = eightIconRequest;
		this.callback=callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("TAG", error.getMessage(), error);
		callback.onCategoryError(error);
	}
}
