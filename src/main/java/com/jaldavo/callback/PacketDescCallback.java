package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.PacketDescBean;

/**
 * onPacketDescLoaded gets the PacketDescBean, and onPacketDescError gets the VolleyError.
 */
public interface PacketDescCallback {
	void onPacketDescLoaded(PacketDescBean baseObjectBean);

	void onPacketDescError(VolleyError error);
}
