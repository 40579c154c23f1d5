package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * onSuccess5 gets the BaseObjectBean, and onError4 gets the VolleyError.
 */
public interface LoginCallback {
	void onSuccess5(BaseObjectBean baseObjectBean);
	void onError4(VolleyError error);
}
