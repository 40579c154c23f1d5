package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * onSuccess12 gets the BaseObjectBean, and onError26 gets the VolleyError.
 */
public interface AddMoneyCallback {
	void onSuccess12(BaseObjectBean baseObjectBean);
	void onError26(VolleyError error);
}
