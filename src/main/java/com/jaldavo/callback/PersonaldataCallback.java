package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.PersonaldataBean;

/**
 * Success delivers a PersonaldataBean, and the error method is named onLoadError.
 */
public interface PersonaldataCallback {
	void onSuccess(PersonaldataBean baseObjectBean);
	void onLoadError(VolleyError error);
}
