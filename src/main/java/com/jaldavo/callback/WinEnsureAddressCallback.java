package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.WinEnsureAddressBean;

/**
 * Success delivers a WinEnsureAddressBean, and onFailure receives the VolleyError.
 */
public interface WinEnsureAddressCallback {
	void onSuccess(WinEnsureAddressBean winEnsureAddressBean);
	void onFailure(VolleyError error);
}
