package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.RegisterBean;

/**
 * Success delivers a RegisterBean, and onFailure receives the VolleyError.
 */
public interface RegisterCallback {
	void onSuccess(RegisterBean baseListBean);
	void onFailure(VolleyError error);
}
