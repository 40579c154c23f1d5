/*
 * Parses the icon-list JSON into request.result as BaseListBean<CategoryListBean>, using
 * CategoryListTypeReference, then passes that field to the callback's onSuccess. Volley calls
 * onResponse, which passes the string to handleResponse.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.EightIconCallback;
import com.jaldavo.util.ToastUtil;

class EightIconListener implements Response.Listener<String>{
	final EightIconRequest request;
	private final Context context;
	private final EightIconCallback callback;
	EightIconListener(EightIconRequest eightIconRequest, Context context,
			EightIconCallback callback) {
		super();
		request = eightIconRequest;
		this.context=context;
		this.callback=callback;
	}

	@Override
	public void onResponse(String response) {
		handleResponse(response);
	}

	public void handleResponse(String response) {
		Log.d("TAG", response);
		
		// A parse exception only shows a toast; the callback still receives request.result
		// unchanged, which is the bean created with the request until a parse succeeds.
		try {
			request.result = JSON.parseObject(response,
					new CategoryListTypeReference(this));
		}
		
		catch (Exception e) {
			ToastUtil.show(context, "服务器开了个小差，请稍后再试");
		}
		callback.onSuccess(request.result);
	}
}
