package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Method names are onResult and onRequestError, with BaseObjectBean on success.
 */
public interface BaseObjectCallback16 {
	void onResult(BaseObjectBean baseObjectBean);
	void onRequestError(VolleyError error);
}
