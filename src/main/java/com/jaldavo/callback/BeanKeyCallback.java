/*
 * onSuccess gets a BeanKey, and onRequestError gets the VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BeanKey;

public interface BeanKeyCallback {
	void onSuccess(BeanKey baseObjectBean);
	void onRequestError(VolleyError error);
}
