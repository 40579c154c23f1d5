/*
 * Requests the packet description by GET through the queue from ImageLoaderUtil. It has two
 * overloads that build the same URL and differ only in which listener pair and callback type
 * receive the reply. PacketDescListener writes the parsed PacketDescBean into the result field, so
 * repeated calls on one instance overwrite it.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.PacketDescBean;
import com.jaldavo.callback.PacketDescCallback;
import com.jaldavo.callback.PacketDescPayCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class PacketDescApi extends BaseRequest {
	    
	/**
	 * PacketDescPayListener replaces this on each successful parse.
	 */
	PacketDescBean result = new PacketDescBean();
	
	
	private String path = "packet_index/packet_desc?";
	
	private RequestQueue queue;
	
	/**
	 * The overload is chosen by the callback's static type; this one reports through
	 * PacketDescPayListener.
	 */
	public void fetchPacketDesc(String uid,int act_type,PacketDescPayCallback callback,Context context){
		queue = ImageLoaderUtil.getRequestQueue();
		// act_type is sent under the money key; uid "5" and act_type 2 give "...&uid=5&money=2".
		String url = baseUrl + path + getCommonParams(context) + "&uid=" +uid+"&money="+act_type;
		Log.e("url", url);
		StringRequest stringRequest = new StringRequest(url ,new PacketDescPayListener(this,context,callback),new PacketDescPayErrorListener(this,callback));
		// Both overloads use a 10-second timeout with no retries.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
				0, 1.0F)); 
		ImageLoaderUtil.addToQueue(stringRequest, queue);	
	}

	public void fetchPacketDesc(String uid,int act_type,PacketDescCallback callback,Context context){
		// Builds the same URL as the overload above; only the listeners differ, and they report to
		// PacketDescCallback.
		queue = ImageLoaderUtil.getRequestQueue();
		String url = baseUrl + path + getCommonParams(context) + "&uid=" +uid+"&money="+act_type;
		Log.e("url", url);
		StringRequest stringRequest = new StringRequest(url ,new PacketDescListener(this,context,callback),new PacketDescErrorListener(this,callback));
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
				0, 1.0F)); 
		ImageLoaderUtil.addToQueue(stringRequest, queue);	
	}
	
}
