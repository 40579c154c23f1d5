package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.PacketDescBean;

/**
 * Like PacketDescCallback, but its methods are named onResult and onFetchError.
 */
public interface PacketDescCallback2 {
	void onResult(PacketDescBean baseObjectBean);
	void onFetchError(VolleyError error);
}
