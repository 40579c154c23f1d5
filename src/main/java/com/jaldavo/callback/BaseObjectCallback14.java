package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Method names are onResult and onFailure; the bean type is BaseObjectBean.
 */
public interface BaseObjectCallback14 {
	void onResult(BaseObjectBean baseObjectBean);
	void onFailure(VolleyError error);
}
