/*
 * Parses a successful join-people reply with fastjson into the owner's result field and reports it
 * through onJoinPeopleSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.callback.JoinPeopleRequestCallback;
import com.jaldavo.util.ToastUtil;

class JoinPeopleListener implements Response.Listener {   
	
	/** 对正常返回的数据的解析  */
	public void parseJoinPeople(String response) {

		Log.e("TAG", response);	
		
		try{
		   // JoinPeopleTypeRef supplies BaseObjectBean<JoinPeopleObject> as the target type, and a
		   // new instance is made for each parse.
		   owner.result = JSON.parseObject(
				response, new JoinPeopleTypeRef(this));
		}catch (Exception e) {
			ToastUtil.show(context, "服务器开了个小差，请稍后再试");
			// Wrapping the exception in ParseError lets the callback handle parse failures through
			// the same VolleyError path as the network errors sent by JoinPeopleErrorListener.
			callback.onJoinPeopleError(new ParseError(e));
			return;
		}		
		// Runs only when parsing succeeded, passing the freshly parsed owner.result.
		callback.onJoinPeopleSuccess(owner.result);
	}

	final JoinPeopleRequestCallback callback;

	final Context context;

	final JoinPeopleApi owner;  

	 JoinPeopleListener(JoinPeopleApi owner,
			Context context, JoinPeopleRequestCallback callback) {
		this.context = context;
		this.callback = callback;
		this.owner=owner;
	}

	@Override
	public void onResponse(Object response) {
		parseJoinPeople((String) response);
	} 
}
