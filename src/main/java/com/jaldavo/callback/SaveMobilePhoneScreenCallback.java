package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * onSuccess14 gets the BaseObjectBean, and onError29 gets the VolleyError.
 */
public interface SaveMobilePhoneScreenCallback extends SaveMobilePhoneCallback {
	void onSuccess14(BaseObjectBean baseObjectBean);
	void onError29(VolleyError error);
}
