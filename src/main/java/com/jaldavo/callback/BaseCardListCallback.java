package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseCardListBean;

/**
 * Success delivers a BaseCardListBean, and onCardListError receives the VolleyError.
 */
public interface BaseCardListCallback<T> {
	void onSuccess(BaseCardListBean baseCardListBean);
	void onCardListError(VolleyError error);
}
