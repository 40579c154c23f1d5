package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.WinRecordsInfoNewBean;

/**
 * onSuccess gets the WinRecordsInfoNewBean, and onError gets the VolleyError.
 */
public interface WinRecordsInfoNewCallback {
	void onSuccess(WinRecordsInfoNewBean baseObjectBean);
	void onError(VolleyError error);
}
