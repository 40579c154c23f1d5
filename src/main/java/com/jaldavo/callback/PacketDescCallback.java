package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.PacketDescBean;

/**
 * Success hands over a PacketDescBean, and onFailure receives the VolleyError instead.
 */
public interface PacketDescCallback {
	void onSuccess(PacketDescBean baseObjectBean);

	void onFailure(VolleyError error);
}
