package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.WinCodeBean;

/**
 * onSuccess gets the WinCodeBean, and onError gets the VolleyError.
 */
public interface WinCodeCallback {
	void onSuccess(WinCodeBean baseObjectBean);
	void onError(VolleyError error);
}
