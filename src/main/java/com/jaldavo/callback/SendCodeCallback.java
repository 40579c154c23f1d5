package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Result of sending an SMS code for login.
 */
public interface SendCodeCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError6(VolleyError error);
}
