/*
 * Turns the card-stock response string into a CardStockBean stored on the owning CardStockRequest,
 * then hands that bean to the callback. Volley calls onResponse, which passes the string to
 * handleResponse.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.CardStockBean;
import com.jaldavo.callback.CardStockCallback;
import com.jaldavo.util.ToastUtil;

class CardStockListener implements Response.Listener<String> {
	final CardStockRequest request;
private final Context context;
private final CardStockCallback callback;
CardStockListener(CardStockRequest cardStockRequest, Context context, CardStockCallback callback) {
	super();
	request = cardStockRequest;
	this.context=context;
	this.callback=callback;
}
	
	@Override
	public void onResponse(String response) {
		handleResponse(response);
	}

	public void handleResponse(String response) {
		Log.d("TAG", response);
	try{
		request.stock = JSON.parseObject(response, CardStockBean.class);
	}catch(Exception e){
		ToastUtil.show(context, "服务器开了个小差，请稍后再试");
	}
	// When parsing fails, only a toast is shown, and the callback still runs with whatever
	// request.stock held before this call.
	callback.onSuccess(request.stock);
	}
}
