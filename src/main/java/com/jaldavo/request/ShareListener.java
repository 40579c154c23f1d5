/*
 * Parses a successful share reply with fastjson into the owner's result, typed by ShareTypeRef,
 * and reports success. Parse failures show a toast and reach the same onError used for network
 * errors, wrapped as a ParseError.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.callback.MyShareCallback;
import com.jaldavo.util.ToastUtil;

class ShareListener implements Response.Listener {   
	
	/** 对正常返回的数据的解析  */
	public void parseShare(String response) {
		// The raw body is logged at debug level before parsing, so it appears even when parsing
		// fails.
		Log.d("TAG", "------MyShare------"+response) ;
		try{
		   owner.result = JSON.parseObject(response, new ShareTypeRef(this));
		}catch (Exception e) {
			ToastUtil.show(context, "服务器开了个小差，请稍后再试");
			callback.onError(new ParseError(e));
			return;
		}		
		// Reached only after a successful parse.
		callback.onSuccess(owner.result);   
	}

	final MyShareCallback callback;
	final Context context;
	final ShareApi owner;  

	 ShareListener(ShareApi owner,
			Context context, MyShareCallback callback) {
		this.context = context;
		this.callback = callback;
		this.owner=owner;
	}

	@Override
	public void onResponse(Object response) {
		parseShare((String) response);
	} 
}
