/*
 * Parses the category-list JSON into request.result with fastjson, using ClassifyListTypeReference
 * for the generic type, then passes that field to the callback's onSuccess. Volley calls
 * onResponse, which passes the string to handleResponse.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.ClassifyListCallback;
import com.jaldavo.util.ToastUtil;

class CategoryListListener implements Response.Listener<String> {
	final CategoryListRequest request;
	private final Context context;
	private final ClassifyListCallback callback;
	CategoryListListener(CategoryListRequest categoryListRequest,
			Context context, ClassifyListCallback callback) {
		super();
		request = categoryListRequest;
		this.callback=callback;
		this.context=context;
	}

	@Override
	public void onResponse(String response) {
		handleResponse(response);
	}

	public void handleResponse(String response) {
		Log.i("QQQQQQQcat", response);
		try {
			request.result = JSON.parseObject(response,
					new ClassifyListTypeReference(this));
		}
		
		catch (Exception e) {
			ToastUtil.show(context, "服务器开了个小差，请稍后再试");
		}
		// When parsing throws, a toast appears and the callback still gets request.result as it
		// was: the bean created with the request, or an earlier parsed result.
		callback.onSuccess(request.result);
	}
}
