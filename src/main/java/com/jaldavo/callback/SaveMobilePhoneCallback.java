package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Result of saving the bound mobile number.
 */
public interface SaveMobilePhoneCallback {
	void onSuccess14(BaseObjectBean baseObjectBean);
	void onError29(VolleyError error);
}
