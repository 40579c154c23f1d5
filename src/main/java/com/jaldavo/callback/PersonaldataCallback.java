package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.PersonaldataBean;

/**
 * onSuccess gets the PersonaldataBean, and onError gets the VolleyError.
 */
public interface PersonaldataCallback {
	void onSuccess(PersonaldataBean baseObjectBean);
	void onError(VolleyError error);
}
