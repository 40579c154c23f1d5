/*
 * Sends the login as a POST through the queue from ImageLoaderUtil. Only the common parameters go
 * into the URL, while name and password are handed to LoginRequest. LoginListener stores the
 * parsed BeanLogin envelope in result, and LoginErrorListener forwards failures to the same
 * LoginCallback.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanLogin;
import com.jaldavo.callback.LoginCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class LoginApi extends BaseRequest {
	
	
	BaseObjectBean<BeanLogin> result = new BaseObjectBean<BeanLogin>();;
	
	private String path = "member/do_login?";
	
	private RequestQueue queue;
	
	public void doLogin(LoginCallback callback,String name,String pwd,Context context){
		queue = ImageLoaderUtil.getRequestQueue();
		String url = baseUrl + path + getCommonParams(context);
		Log.e("TAG", "=="+url);
		StringRequest stringRequest = new LoginRequest(this, Request.Method.POST, url,new LoginListener(this, context, callback), new LoginErrorListener(this,callback),name,pwd);
		// A 10-second timeout and no retries, so a failed login is not resent automatically.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
				0, 1.0F));
		ImageLoaderUtil.addToQueue(stringRequest, queue);		
	}
}
