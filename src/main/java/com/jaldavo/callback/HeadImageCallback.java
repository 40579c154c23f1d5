/*
 * onSuccess gets a HeadImageBean, and onError gets the VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.HeadImageBean;

public interface HeadImageCallback {
	void onSuccess(HeadImageBean baseObjectBean);

	void onError(VolleyError error);
}
