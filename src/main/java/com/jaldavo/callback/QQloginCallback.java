package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.QQloginBean;

/**
 * Success delivers a QQloginBean, and the error method is named onLoginError.
 */
public interface QQloginCallback {
	void onSuccess(QQloginBean toObtainBean);
	void onLoginError(VolleyError error);
}
