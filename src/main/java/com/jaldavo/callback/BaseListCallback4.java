package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * List variant whose error method is named onListError, not onError.
 */
public interface BaseListCallback4 {
	void onSuccess(BaseListBean baseListBean);
	void onListError(VolleyError error);
}
