package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Result of the see-number request (BaseObjectBean of BeanSeeNumber).
 */
public interface SeeNumberCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
