package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.ToObtainBean;

/**
 * Success delivers a ToObtainBean, and onRequestError receives the VolleyError.
 */
public interface ToObtainCallback {
	void onSuccess(ToObtainBean toObtainBean);
	void onRequestError(VolleyError error);
}
