/*
 * Success listener for the PacketDescCallback overload of fetchPacketDesc. It casts the body to
 * String, parses it with Gson into the request's result field, and reports the result.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.PacketDescBean;
import com.jaldavo.callback.PacketDescCallback;
import com.jaldavo.util.ToastUtil;

@SuppressWarnings("rawtypes")
class PacketDescListener implements Response.Listener {

	final PacketDescApi request;
	final Context context;
	final PacketDescCallback callback;

	PacketDescListener(PacketDescApi request, Context context,
			PacketDescCallback callback) {
		this.request = request;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void onResponse(Object t) {
		String response = (String) t;
		parsePacketDesc(response);
	}

	/**
	 * Parse failures show a toast and go to onPacketDescError; onPacketDescLoaded runs only after a successful
	 * parse.
	 */
	public void parsePacketDesc(String response) {
		Gson gson = new Gson();
		try {
			// A fresh Gson on each call parses straight into PacketDescBean. The field is
			// overwritten only when parsing succeeds, because an exception skips the assignment.
			request.result = gson.fromJson(response, PacketDescBean.class);
		} catch (Exception e) {
			ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
			callback.onPacketDescError(new ParseError(e));
			return;
		}
		callback.onPacketDescLoaded(request.result);
	}

}
