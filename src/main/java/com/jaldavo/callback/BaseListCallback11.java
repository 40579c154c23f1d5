package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * onSuccess gets the BaseListBean, and onError gets the VolleyError.
 */
public interface BaseListCallback11 {
	void onSuccess(BaseListBean baseObjectBean);
	void onError(VolleyError error);
}
