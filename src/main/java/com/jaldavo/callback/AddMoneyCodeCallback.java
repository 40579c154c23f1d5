package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * onSuccess13 gets the BaseObjectBean, and onError28 gets the VolleyError.
 */
public interface AddMoneyCodeCallback {
	void onSuccess13(BaseObjectBean baseObjectBean);
	void onError28(VolleyError error);
}
