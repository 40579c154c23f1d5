package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.PacketDescBean;

/**
 * onSuccess gets the PacketDescBean, and onError24 gets the VolleyError.
 */
public interface PacketDescPayCallback {
	void onSuccess(PacketDescBean baseObjectBean);
	void onError24(VolleyError error);
}
