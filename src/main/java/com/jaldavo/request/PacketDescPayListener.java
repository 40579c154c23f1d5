/*
 * Handles a successful packet payment reply: onResponse casts the raw body to String, and
 * parsePacketDesc turns it into a PacketDescBean stored on the owning PacketDescApi before the
 * callback sees it.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.PacketDescBean;
import com.jaldavo.callback.PacketDescPayCallback;
import com.jaldavo.util.ToastUtil;

/**
 * Parses with Gson into PacketDescBean, then calls onSuccess only when the parse succeeds.
 */
class PacketDescPayListener implements Response.Listener {
		
	
	public void parsePacketDesc(String response) {
		
		Gson gson = new Gson();
		try {
			owner.result = gson.fromJson(response, PacketDescBean.class);
		} catch (Exception e) {
			// On a parse failure only the toast is shown: neither onSuccess nor any error method
			// of the callback is called.
			ToastUtil.show(context, "服务器开了个小差，请稍后再试");
			return;
		}
		// Reached only when parsing succeeded.
		callback.onSuccess(owner.result);
	}

	final PacketDescPayCallback callback;
	final Context context;
	final PacketDescApi owner;  

	 PacketDescPayListener(PacketDescApi owner,
			Context context, PacketDescPayCallback callback) {
		this.context = context;
		this.callback = callback;
		this.owner=owner;
	}

	@Override
	public void onResponse(Object response) {
		parsePacketDesc((String) response);
	} 
}
