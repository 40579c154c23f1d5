package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.SlideListCallback;

/**
 * Error listener for the slide list; logs with stack trace, then forwards the error to onBannerError.
 */
class SlideListErrorListener implements Response.ErrorListener {
	final SlideListCallback callback;
	final SlideListApi owner;
; 

	 SlideListErrorListener(SlideListApi owner,
			SlideListCallback callback) { 
		this.callback = callback;
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	Log.e("TAG", error.getMessage(), error); 
	callback.onBannerError(error);

	}

}
