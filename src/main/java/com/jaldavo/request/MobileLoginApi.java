/*
 * Logs in with a mobile number and code by a GET to the mobile login endpoint, adding
 * YYJXApplication.deviceId as the token parameter. MobileLoginListener parses the reply with Gson
 * into result, and MobileLoginErrorListener forwards network errors.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.YYJXApplication;
import com.jaldavo.bean.MobileCodeLoginBean;
import com.jaldavo.callback.MobileCodeLoginCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class MobileLoginApi extends BaseRequest{
	
	MobileCodeLoginBean result = new MobileCodeLoginBean();
	private String path = "member/mobile_login?";
	private RequestQueue queue;
	
	
	public void loginByMobile(String mobile,String code,MobileCodeLoginCallback callback,Context context) {
		queue = ImageLoaderUtil.getRequestQueue();
		// For mobile "139" and code "1234", the URL ends in "&mobile=139&code=1234&token="
		// followed by the device id.
		String url = baseUrl + path + getCommonParams(context) + "&mobile="+ mobile +"&code="+ code+"&token="+YYJXApplication.deviceId;
		StringRequest stringRequest = new StringRequest(url,new MobileLoginListener(this, context, callback), new MobileLoginErrorListener(this,callback));
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
				0, 1.0F));
		ImageLoaderUtil.addToQueue(stringRequest, queue);
	}
	

}
