package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.MessageCountBean;

/**
 * Success delivers a MessageCountBean, and onError3 receives the VolleyError.
 */
public interface MessageCountCallback {
	void onSuccess(MessageCountBean messageCountBean);
	void onError3(VolleyError error);
}
