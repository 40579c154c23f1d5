package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * Result of the users' share list (BaseListBean of BeanUserShare).
 */
public interface ShareListCallback {
	void onSuccess(BaseListBean baseListBean);
	void onError(VolleyError error);
}
