/*
 * Handles a successful add-money reply. onResponse casts the body to String, and parseAddMoney
 * deserializes it with fastjson into the owner's result field before handing it to onSuccess12.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.AddMoneyCallback;
import com.jaldavo.util.ToastUtil;

class AddMoneyListener implements Response.Listener {   
	
	
	/** 对正常返回的数据的解析  */
	public void parseAddMoney(String response) {

		Log.e("TAG", response);	
		
		try{
		   owner.result = JSON.parseObject(
				response, new AddMoneyTypeRef(this));
		}catch (Exception e) {
			// A parse failure only shows a retry-later toast and returns, so in that case the
			// callback receives neither success nor error.
			ToastUtil.show(context, "服务器开了个小差，请稍后再试");
			return;
		}		
		// Reached only after a successful parse.
		callback.onSuccess12(owner.result);
	}

	final AddMoneyCallback callback;

	final Context context;

	final AddMoneyApi owner;  

	 AddMoneyListener(AddMoneyApi owner,
			Context context, AddMoneyCallback callback) {
		this.context = context;
		this.callback = callback;
		this.owner=owner;
	}

	@Override
	public void onResponse(Object response) {
		parseAddMoney((String) response);
	} 
}
