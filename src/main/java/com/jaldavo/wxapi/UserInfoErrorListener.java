/*
 * Volley error callback for the user-info request: logs the error and closes the entry activity,
 * which ends the login or bind flow.
 */
package com.jaldavo.wxapi;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserInfoErrorListener implements Response.ErrorListener {
	final WXEntryActivity activity;

	UserInfoErrorListener(WXEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("TAG", error.getMessage(), error);
		activity.finish();
	}
}
