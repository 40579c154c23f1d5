package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * Same methods as BaseListCallback, declared as its own type.
 */
public interface BaseListCallback6 {
	void onSuccess(BaseListBean baseObjectBean);
	void onError(VolleyError error);
}
