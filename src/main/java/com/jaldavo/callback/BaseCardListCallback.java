package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseCardListBean;

/**
 * Success delivers a BaseCardListBean, and onError receives the VolleyError.
 */
public interface BaseCardListCallback {
	void onSuccess(BaseCardListBean baseCardListBean);
	void onError(VolleyError error);
}
