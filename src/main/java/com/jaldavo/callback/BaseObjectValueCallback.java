/*
 * onSuccessWithValue carries a BaseObjectBean plus an int value; onError receives the VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

public interface BaseObjectValueCallback {
	void onSuccessWithValue(BaseObjectBean baseObjectBean, int value);
	void onError(VolleyError error);
}
