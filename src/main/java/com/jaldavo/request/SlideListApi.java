/*
 * Fetches the slide list by GET through the queue from ImageLoaderUtil, sending only the common
 * parameters. SlideListListener parses the reply into the BaseListBean<BannerBean> result and
 * reports onBannerList, while failures reach onBannerError.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BannerBean;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.callback.SlideListCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class SlideListApi extends BaseRequest {
	    
	BaseListBean<BannerBean> result = new BaseListBean<BannerBean>();
	
	
	private String path = "index/get_slide_list?";
	
	private RequestQueue queue;
	
	public void fetchSlideList(SlideListCallback callback,Context context){
		queue = ImageLoaderUtil.getRequestQueue();
		String url = baseUrl + path + getCommonParams(context);
		Log.e("url", url);
		StringRequest stringRequest = new StringRequest(url ,new SlideListListener(this,context,callback),new SlideListErrorListener(this,callback));
		// A ten-second timeout with zero retries, so a slow response ends in onBannerError rather
		// than a second attempt.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
				0, 1.0F)); 
		ImageLoaderUtil.addToQueue(stringRequest, queue);	
	}
	
	
}
