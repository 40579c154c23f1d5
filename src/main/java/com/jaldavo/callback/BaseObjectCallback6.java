package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * The error method is named onQueryError; success still receives a BaseObjectBean.
 */
public interface BaseObjectCallback6 {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onQueryError(VolleyError error);
}
