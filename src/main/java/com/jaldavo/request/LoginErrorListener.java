/*
 * Forwards any Volley error from the login request straight to the callback's onError4, without
 * logging it.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.LoginCallback;

class LoginErrorListener implements Response.ErrorListener{
	final LoginCallback callback;
	final LoginApi owner;

	LoginErrorListener(LoginApi owner,
			LoginCallback callback) {
		this.callback = callback;
		this.owner=owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		callback.onError4(error);
	}

}
