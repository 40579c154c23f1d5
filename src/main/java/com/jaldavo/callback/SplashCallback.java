/*
 * onSuccess gets a SplashBean, and onError gets the VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.SplashBean;

public interface SplashCallback {
	void onSuccess(SplashBean baseObjectBean);
	void onError(VolleyError error);
}
