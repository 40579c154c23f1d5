/*
 * Listener for one outcome; UpdatePasswordScreenCallback extends it, redeclaring both methods
 * unchanged.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Result of changing the password.
 */
public interface UpdatePasswordCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
