package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Result of sending the code for changing the password or phone.
 */
public interface SendModPasswordCodeCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
