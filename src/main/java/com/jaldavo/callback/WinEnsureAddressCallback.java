package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.WinEnsureAddressBean;

/**
 * onSuccess gets the WinEnsureAddressBean, and onError gets the VolleyError.
 */
public interface WinEnsureAddressCallback {
	void onSuccess(WinEnsureAddressBean winEnsureAddressBean);
	void onError(VolleyError error);
}
