/*
 * onSuccessWithMessage carries a BaseObjectBean together with a String message; onError gets the
 * VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

public interface BaseObjectMessageCallback {
	void onSuccessWithMessage(BaseObjectBean baseObjectBean, String message);
	void onError(VolleyError error);
}
