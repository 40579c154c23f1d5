package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.PacketDescBean;

/**
 * onSuccess gets the PacketDescBean, and onPayPacketDescError gets the VolleyError.
 */
public interface PacketDescPayCallback {
	void onSuccess(PacketDescBean baseObjectBean);
	void onPayPacketDescError(VolleyError error);
}
