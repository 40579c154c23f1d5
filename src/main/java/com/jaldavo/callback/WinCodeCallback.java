package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.WinCodeBean;

/**
 * Success delivers a WinCodeBean, and onRequestError receives the VolleyError.
 */
public interface WinCodeCallback {
	void onSuccess(WinCodeBean baseObjectBean);
	void onRequestError(VolleyError error);
}
