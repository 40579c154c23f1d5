/*
 * Handles the slide list reply: the body is cast to String, logged, and parsed by fastjson into a
 * BaseListBean<BannerBean> on the owner.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.callback.SlideListCallback;
import com.jaldavo.util.ToastUtil;

/**
 * Success listener for the slide list; parses into owner.result and reports via onBannerList.
 */
class SlideListListener implements Response.Listener {
		
	
	public void parseSlideList(String response) {
		Log.e("TAG", response);	
		try{
		   // A new SlideListTypeRef on each call gives fastjson the list's generic element type.
		   owner.result = JSON.parseObject(response, new SlideListTypeRef(this));
		}catch (Exception e) {
			ToastUtil.show(context, "服务器开了个小差，请稍后再试");
			// Parse failures are wrapped in ParseError so that onBannerError handles them like the
			// network errors sent by SlideListErrorListener.
			callback.onBannerError(new ParseError(e));
			return;
		}		
		// Called only after a successful parse.
		callback.onBannerList(owner.result);
	}

	final SlideListCallback callback;
	final Context context;
	final SlideListApi owner;  

	 SlideListListener(SlideListApi owner,
			Context context, SlideListCallback callback) {
		this.context = context;
		this.callback = callback;
		this.owner=owner;
	}

	@Override
	public void onResponse(Object response) {
		parseSlideList((String) response);
	} 
}
