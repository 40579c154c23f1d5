/*
 * Receives Volley failures for the category-list request, logs each one with its stack trace, and
 * passes the error unchanged to the callback's onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.ClassifyListCallback;

class CategoryListErrorListener implements Response.ErrorListener {
	final CategoryListRequest request;
	private final ClassifyListCallback callback;

	CategoryListErrorListener(CategoryListRequest categoryListRequest,
			ClassifyListCallback callback) {
		super();
		request = categoryListRequest;
		this.callback=callback;
	}
	
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onError(error);
    }
}
