/*
 * Sends one GET for the home screen's icon list and queues it on the shared Volley queue.
 * EightIconListener fills result and calls the callback's onSuccess. EightIconErrorListener
 * reports failures to onCategoryError.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.CategoryListBean;
import com.jaldavo.callback.EightIconCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 获取首页八个功能的图标
 */
public class EightIconRequest extends BaseRequest {
	private String path = "index/get_eight_icon?";// api路径

	/**
	 * Created up front, so a failed first parse still hands the callback this bean.
	 */
	BaseListBean<CategoryListBean> result = new BaseListBean<CategoryListBean>();

	private RequestQueue requestQueue;

	public void loadEightIcons(EightIconCallback callback, Context context) {
		requestQueue = ImageLoaderUtil.getRequestQueue();

		// path ends with '?', so the output of buildParams becomes the query string.
		String url = baseUrl + path + buildParams(context);
		// With the 10-second timeout and zero retries set below, the request is made only once,
		// and a timeout goes straight to EightIconErrorListener.
		StringRequest stringRequest = new StringRequest(url,
				new EightIconListener(this, context, callback),
				new EightIconErrorListener(this, callback));
		// 设置超时和重试
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
		// 加进请求队列
		ImageLoaderUtil.addRequest(stringRequest, requestQueue);
	}
}
