package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Method names are onResult and onFetchError, with BaseObjectBean on success.
 */
public interface BaseObjectCallback35 {
	void onResult(BaseObjectBean baseObjectBean);
	void onFetchError(VolleyError error);
}
