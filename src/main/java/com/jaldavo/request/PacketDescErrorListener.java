/*
 * Sends Volley network errors for the PacketDescCallback overload to onPacketDescError unchanged.
 * The same method also receives parse failures that PacketDescListener wraps in ParseError.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.PacketDescCallback;

@SuppressWarnings("rawtypes")
class PacketDescErrorListener implements Response.ErrorListener {

	final PacketDescApi request;
	final PacketDescCallback callback;

	PacketDescErrorListener(PacketDescApi request,
			PacketDescCallback callback) {
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		callback.onPacketDescError(error);
	}

}
