package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseObjectCallback43;

/**
 * Volley error listener: logs the error with its stack trace, then forwards it to
 * callback.onJoinPeopleError.
 */
class JoinPeopleErrorListener implements Response.ErrorListener {
	final BaseObjectCallback43 callback;
	final JoinPeopleApi owner;
; 

	JoinPeopleErrorListener(JoinPeopleApi owner,
			BaseObjectCallback43 callback) { 
		this.callback = callback;
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	Log.e("TAG", error.getMessage(), error); 
	callback.onJoinPeopleError(error);

	}

}
