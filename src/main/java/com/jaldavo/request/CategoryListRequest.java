/*
 * Builds a GET for the full category list and queues it on the shared Volley queue.
 * CategoryListListener writes the parsed body into result and calls the caller's onSuccess.
 * CategoryListErrorListener reports failures to the caller's onError.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.callback.ClassifyListCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 获取全部分类列表
 */
public class CategoryListRequest extends BaseRequest {
	private String path = "index/get_category_list?";// api路径

	/**
	 * Created up front, so a failed first parse still hands the callback this bean and not null.
	 */
	BaseListBean result = new BaseListBean();

	private RequestQueue requestQueue;

	public void loadCategories(ClassifyListCallback callback, Context context) {
		requestQueue = ImageLoaderUtil.getRequestQueue();
		CategoryListErrorListener eightIconErrorListener = new CategoryListErrorListener(
				this, callback);
		// path ends with '?', so the output of buildParams becomes the query string; the retry
		// policy gives a 10-second timeout with zero retries, so a timeout goes straight to the
		// error listener.
		StringRequest stringRequest = new StringRequest(baseUrl + path
				+ buildParams(context), new CategoryListListener(this, context,
				callback), eightIconErrorListener);
		// 设置超时和重试
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
		// 加进请求队列
		ImageLoaderUtil.addRequest(stringRequest, requestQueue);
	}
}
