/*
 * Handles the WeChat user-info JSON. It reads nickname, unionid and headimgurl and adds the openid
 * captured at construction, since the reply is not read for it. It posts all four in a
 * MSG_USER_INFO message to the activity's handler, which then binds or registers. A missing key
 * throws JSONException and closes the activity.
 */
package com.jaldavo.wxapi;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoListener implements Response.Listener {
	final WXEntryActivity activity;
	/**
	 * Kept from the token step because the handler needs the openid alongside the profile fields.
	 */
	final String openId;

	UserInfoListener(WXEntryActivity activity, String openId) {
		this.activity = activity;
		this.openId = openId;
	}

	@Override
	public void onResponse(Object response) {
		handleUserInfo((JSONObject)response);
	}

	public void handleUserInfo(JSONObject object) {
		Log.d("TAG", object.toString());
		if (object != null) {
			try {
				String nickname = object.getString("nickname");
				String unionid = object.getString("unionid");
				String headimgurl = object.getString("headimgurl");
				Log.i("wjk", "nickname = " + nickname);
				Log.i("wjk", "unionid = " + unionid);
				Log.i("wjk", "headimgurl = " + headimgurl);
				Message msg = activity.handler.obtainMessage();
				// user info received
				msg.what = WXEntryActivity.MSG_USER_INFO;
				Bundle data = new Bundle();
				data.putString("nickname", nickname);
				data.putString("unionid", unionid);
				data.putString("headimgurl", headimgurl);
				data.putString("openid", openId);
				msg.obj = data;
				activity.handler.sendMessage(msg);

			} catch (JSONException e) {
				e.printStackTrace();
				activity.finish();
			}
		}

	}
}
