/*
 * Error path for GoodsSearchRequest: it logs the Volley failure with its stack trace, then
 * forwards the same error object to GoodsSearchCallback.onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.GoodsSearchCallback;

class GoodsSearchErrorListener implements Response.ErrorListener {
    final GoodsSearchRequest owner;

    GoodsSearchErrorListener(GoodsSearchRequest goodsSearchRequest, GoodsSearchCallback goodsSearchCallback)
	{
		super();
		this.owner = goodsSearchRequest;
        this.callback = goodsSearchCallback;
	}

	@Override
	public void onErrorResponse(VolleyError paramVolleyError)
	{
		// Passing the throwable as the third argument makes Log.e print the full stack trace as
		// well as the message.
		Log.e("TAG", paramVolleyError.getMessage(), paramVolleyError);		//错误日志
        callback.onError(paramVolleyError);
	}
    final GoodsSearchCallback callback;
}
