package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.GetPayConfigBean;

/**
 * onSuccess gets the GetPayConfigBean, and onError gets the VolleyError.
 */
public interface GetPayConfigCallback {
	void onSuccess(GetPayConfigBean getPayConfigBean);
	void onError(VolleyError error);
}
