/*
 * Passes a failed packet payment request straight to the callback.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.PacketDescPayCallback;

/**
 * Forwards Volley errors to callback.onPayPacketDescError without logging them.
 */
class PacketDescPayErrorListener implements Response.ErrorListener {
	final PacketDescPayCallback callback;
	final PacketDescApi owner;
; 

	 PacketDescPayErrorListener(PacketDescApi owner,
			PacketDescPayCallback callback) { 
		this.callback = callback;
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// There are no ParseError or status checks: every VolleyError, timeouts included, goes to
		// the same callback method.
		callback.onPayPacketDescError(error);

	}

}
