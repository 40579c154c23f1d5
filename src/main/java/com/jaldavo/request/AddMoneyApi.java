/*
 * Sends a GET to the cart add-money-code endpoint through the queue from ImageLoaderUtil, with
 * every argument and YYJXApplication.deviceId (as cache_id) appended as query parameters.
 * AddMoneyListener parses the reply into the result field, and AddMoneyErrorListener forwards
 * network failures to the same AddMoneyCallback.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.YYJXApplication;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.PayCodeBean;
import com.jaldavo.callback.AddMoneyCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class AddMoneyApi extends BaseRequest {
	
	BaseObjectBean<PayCodeBean> result = new BaseObjectBean<PayCodeBean>();
	private String path = "cart/do_add_money_code?";
	private RequestQueue queue;

	public void addMoney(String pay_type ,String uid,String money,String packet_id,String secret_uid,String addType,
		AddMoneyCallback callback,Context context){
		queue = ImageLoaderUtil.getRequestQueue();
		// Arguments are joined in a fixed order exactly as given; uid "7" and money "10" produce
		// "...&uid=7&money=10&pay_type=" followed by the remaining values.
		String url = baseUrl + path + getCommonParams(context)+"&uid="+uid+"&money="+money + "&pay_type="+pay_type + "&packet_id=" + packet_id + "&secret_uid=" +secret_uid  +"&cache_id="+YYJXApplication.deviceId+"&add_type="+addType;
		Log.e("url", url);
		StringRequest stringRequest = new StringRequest(url ,new AddMoneyListener(this,context,callback),new AddMoneyErrorListener(this,callback));
		// A 10-second timeout with zero retries, so the 1.0 backoff multiplier never applies.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
				0, 1.0F));
		ImageLoaderUtil.addToQueue(stringRequest, queue);
		
	}

}
