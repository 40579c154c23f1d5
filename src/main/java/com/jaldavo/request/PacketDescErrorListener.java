package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.PacketDescCallback2;

/**
 * Forwards Volley errors to callback.onError24 without logging them.
 */
class PacketDescErrorListener implements Response.ErrorListener {
	final PacketDescCallback2 callback;
	final PacketDescApi owner;
; 

	 PacketDescErrorListener(PacketDescApi owner,
			PacketDescCallback2 callback) { 
		this.callback = callback;
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		callback.onError24(error);

	}

}
