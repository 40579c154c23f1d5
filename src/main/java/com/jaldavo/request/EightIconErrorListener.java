package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseListCallback9;

/**
 * Logs the Volley error and reports it through the callback's onCategoryError method; nothing is retried
 * here.
 */
class EightIconErrorListener implements Response.ErrorListener {

	final EightIconRequest request;
	private final BaseListCallback9 callback;

	EightIconErrorListener(EightIconRequest eightIconRequest,
			BaseListCallback9 callback) {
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
