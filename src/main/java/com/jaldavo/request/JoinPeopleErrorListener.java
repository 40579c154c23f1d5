package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.JoinPeopleRequestCallback;

/**
 * Volley error listener: logs the error with its stack trace, then forwards it to
 * callback.onJoinPeopleError.
 */
class JoinPeopleErrorListener implements Response.ErrorListener {
	final JoinPeopleRequestCallback callback;
	final JoinPeopleApi owner;
; 

	JoinPeopleErrorListener(JoinPeopleApi owner,
			JoinPeopleRequestCallback callback) { 
		this.callback = callback;
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	Log.e("TAG", error.getMessage(), error); 
	callback.onJoinPeopleError(error);

	}

}
