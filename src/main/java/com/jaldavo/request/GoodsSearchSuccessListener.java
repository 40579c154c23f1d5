/*
 * Turns a goods search reply into a typed bean. The body is parsed with fastjson using
 * GoodsSearchTypeReference, stored in the owning request's result field, then passed to the
 * callback.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.GoodsSearchCallback;
import com.jaldavo.util.ToastUtil;

class GoodsSearchSuccessListener implements Response.Listener {
    final GoodsSearchRequest owner;

    GoodsSearchSuccessListener(GoodsSearchRequest goodsSearchRequest, Context context, GoodsSearchCallback goodsSearchCallback)
	{
		super();
		this.owner = goodsSearchRequest;
        this.context = context;
        this.callback = goodsSearchCallback;
	}

	@Override
	public void onResponse(Object obj)
	{
        handleResponse((String)obj);
	}

	public void handleResponse(String response){
        // Logs the raw body before parsing, so replies that fail to parse still appear in the log.
        Log.d("TAG", response+"---------");
        try{
            // The TypeReference keeps the generic argument, so fastjson can build the nested data
            // as GoodsObjectCategoryBean rather than a plain JSON object.
            owner.result=JSON.parseObject(response,new GoodsSearchTypeReference(this));
        }catch (Exception e){
            // On any parse failure only a toast is shown: neither onSuccess nor onError runs, and
            // owner.result keeps its earlier value.
            ToastUtil.showToast(context,"服务器开了个小差，请稍后再试");
            return;
        }
        callback.onSuccess(owner.result);
	}
    final Context context;
    final GoodsSearchCallback callback;

}
