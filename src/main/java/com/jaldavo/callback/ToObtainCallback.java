package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.ToObtainBean;

/**
 * onSuccess gets the ToObtainBean, and onObtainError gets the VolleyError.
 */
public interface ToObtainCallback {
	void onSuccess(ToObtainBean toObtainBean);
	void onObtainError(VolleyError error);
}
