/*
 * Handles the JSON reply of the OAuth code-for-token exchange. It reads openid, access_token and
 * unionid, trims them, and posts them as a Bundle in a MSG_TOKEN_RECEIVED message to the
 * activity's handler, which then requests the user info on the main thread. A reply missing any of
 * the three keys throws JSONException and closes the activity.
 */
package com.jaldavo.wxapi;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class AccessTokenListener implements Response.Listener {
	final WXEntryActivity activity;

	AccessTokenListener(WXEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		// The raw Object is cast because JsonObjectRequest delivers a JSONObject.
		handleAccessToken((JSONObject) response);
	}

	public void handleAccessToken(JSONObject object) {
		Log.d("TAG", object.toString());
		if (object != null) {
			try {
				String openid = object.getString("openid").trim();
				String accessToken = object.getString("access_token").trim();
				String unionid = object.getString("unionid").trim();
				Log.i("wjk", "openid = " + openid);
				Log.i("wjk", "unionid = " + unionid);
				Message msg = activity.handler.obtainMessage();
				// access token received
				msg.what = WXEntryActivity.MSG_TOKEN_RECEIVED;
				Bundle data = new Bundle();
				data.putString("openid", openid);
				data.putString("access_token", accessToken);
				data.putString("unionid", unionid);
				msg.obj = data;
				activity.handler.sendMessage(msg);

			} catch (JSONException e) {
				e.printStackTrace();
				activity.finish();
			}
		}
	}
}
