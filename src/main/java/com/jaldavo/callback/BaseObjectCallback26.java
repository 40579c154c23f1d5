package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Method names are onResult and onFailure, with BaseObjectBean on success.
 */
public interface BaseObjectCallback26 {
	void onResult(BaseObjectBean baseObjectBean);
	void onFailure(VolleyError error);
}
