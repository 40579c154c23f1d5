package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.GetPayConfigBean;

/**
 * Success delivers a GetPayConfigBean, and onRequestError receives the VolleyError.
 */
public interface GetPayConfigCallback {
	void onSuccess(GetPayConfigBean getPayConfigBean);
	void onRequestError(VolleyError error);
}
