package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Result of sending an SMS code (BaseObjectBean of T).
 */
public interface SmsCodeCallback<T> {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
