/*
 * Passes any Volley error from the mobile-code login straight to the callback's onError7. Nothing
 * is logged or shown to the user here.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.MobileCodeLoginCallback;

class MobileLoginErrorListener implements Response.ErrorListener {
	final MobileCodeLoginCallback callback;
	final MobileLoginApi owner;


	MobileLoginErrorListener(MobileLoginApi owner,
			MobileCodeLoginCallback callback) {
		this.callback = callback;
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		callback.onError7(error);

	}

}
