package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.WinEcsureBean;

/**
 * onSuccess gets the WinEcsureBean, and onError gets the VolleyError.
 */
public interface WinEcsureCallback {
	void onSuccess(WinEcsureBean winEcsureBean);
	void onError(VolleyError error);
}
