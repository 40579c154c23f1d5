/*
 * Parses a successful number reply with fastjson, typed by NumberTypeRef, into the owner's result
 * field and hands it to onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.BuyNumberCallback;
import com.jaldavo.util.ToastUtil;

class NumberListener implements Response.Listener {   
	
	/** 对正常返回的数据的解析  */
	public void parseNumber(String response) {
		try{
		   owner.result = JSON.parseObject(
				response, new NumberTypeRef(this));
		}catch (Exception e) {
			// The failure path shows a toast and returns without calling the callback, and nothing
			// is logged.
			ToastUtil.show(context, "服务器开了个小差，请稍后再试");
			return;
		}		
		// Only reached when parsing succeeded.
		callback.onSuccess(owner.result);
	}

	final BuyNumberCallback callback;

	final Context context;

	final NumberApi owner;  

	 NumberListener(NumberApi owner,
			Context context, BuyNumberCallback callback) {
		this.context = context;
		this.callback = callback;
		this.owner=owner;
	}

	@Override
	public void onResponse(Object response) {
		parseNumber((String) response);
	} 
}
