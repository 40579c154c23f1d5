package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.QQloginBean;

/**
 * onSuccess gets the QQloginBean, and onError5 gets the VolleyError.
 */
public interface QQloginCallback {
	void onSuccess(QQloginBean toObtainBean);
	void onError5(VolleyError error);
}
