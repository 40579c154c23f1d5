package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.WinRecordsInfoNewBean;

/**
 * Success delivers a WinRecordsInfoNewBean, and onFailure receives the VolleyError.
 */
public interface WinRecordsInfoNewCallback {
	void onSuccess(WinRecordsInfoNewBean baseObjectBean);
	void onFailure(VolleyError error);
}
