/*
 * Turns a successful mobile-login reply into a MobileCodeLoginBean with Gson, stores it on the
 * owner, and reports it through the callback's onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.MobileCodeLoginBean;
import com.jaldavo.callback.MobileCodeLoginCallback;
import com.jaldavo.util.ToastUtil;

class MobileLoginListener implements Response.Listener {
	

	public void parseMobileLogin(String response) {
		
		Gson gson = new Gson();
		try {
			owner.result = gson.fromJson(response, MobileCodeLoginBean.class);
		} catch (Exception e) {
			// On a parse failure only a toast is shown and the callback is not called, so the
			// caller gets no success or error for that reply.
			ToastUtil.show(context, "服务器开了个小差，请稍后再试");
			return;
		}
		// Runs only after a successful parse, passing the new owner.result.
		callback.onSuccess(owner.result);
	}

	final Context context;
	final MobileCodeLoginCallback callback;
	final MobileLoginApi owner;
	
	 MobileLoginListener(MobileLoginApi owner,
			Context context, MobileCodeLoginCallback  callback) {
		this.context = context;
		this.callback = callback;
		this.owner=owner;
	}

	@Override
	public void onResponse(Object response) {
		parseMobileLogin((String) response);

	}

}
