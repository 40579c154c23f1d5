package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * Result of the find-data list (BaseListBean of T).
 */
public interface FindDataCallback<T> {
	void onSuccess(BaseListBean baseListBean);
	void onError(VolleyError error);
}
