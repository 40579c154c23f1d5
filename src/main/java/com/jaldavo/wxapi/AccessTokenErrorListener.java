/*
 * Volley error callback for the access-token request: logs the failure and closes the WeChat entry
 * activity, which ends the login flow.
 */
package com.jaldavo.wxapi;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AccessTokenErrorListener implements Response.ErrorListener {
	final WXEntryActivity activity;

	AccessTokenErrorListener(WXEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("wjk", error.getMessage(), error);
		activity.finish();
	}
}
