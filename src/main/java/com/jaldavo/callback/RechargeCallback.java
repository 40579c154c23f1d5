package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * onSuccess gets the BaseObjectBean, and onError27 gets the VolleyError.
 */
public interface RechargeCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError27(VolleyError error);
}
