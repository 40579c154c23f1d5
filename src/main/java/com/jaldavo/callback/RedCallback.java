/*
 * onSuccess gets a RedBean, and onError gets the VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.RedBean;

public interface RedCallback {
	void onSuccess(RedBean redBean);
	void onError(VolleyError error);
}
