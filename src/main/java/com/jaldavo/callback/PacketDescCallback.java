package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.PacketDescBean;

/**
 * onSuccess11 gets the PacketDescBean, and onError25 gets the VolleyError.
 */
public interface PacketDescCallback {
	void onSuccess11(PacketDescBean baseObjectBean);

	void onError25(VolleyError error);
}
