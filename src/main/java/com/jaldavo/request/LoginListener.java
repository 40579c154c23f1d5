/*
 * Receives the login reply and parses it with fastjson into LoginApi.result, then reports
 * onSuccess5. Parse failures show a toast and reach onError4 as a ParseError, so each reply
 * triggers one of the two callbacks.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.callback.LoginCallback;
import com.jaldavo.util.ToastUtil;

 class LoginListener implements Response.Listener{

	@Override
	public void onResponse(Object response) {
		parseLogin((String) response);
	
	}

	final Context context;
	final LoginCallback callback;
	final LoginApi owner;

	LoginListener(LoginApi owner,Context context,
			LoginCallback callback) {
		this.context = context;
		this.callback = callback;
		this.owner=owner;
	}


	public void parseLogin(String response){
		try{
		   // A new LoginTypeRef on each call fixes the target type as BaseObjectBean<BeanLogin>.
		   owner.result = JSON.parseObject(response, new LoginTypeRef(this));
		}catch (Exception e) {
			ToastUtil.show(context, "服务器开了个小差，请稍后再试");
			Log.e("TAG", "-----------"+response) ;
			callback.onError4(new ParseError(e));
			return;
		}		
		// Logged after parsing; the catch logs a body that failed to parse.
		Log.e("TAG", "-----------"+response) ;
		callback.onSuccess5(owner.result);
	}

	
}
