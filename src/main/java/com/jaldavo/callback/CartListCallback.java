package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * onSuccess gets the BaseListBean, and onError20 gets the VolleyError.
 */
public interface CartListCallback {
	void onSuccess(BaseListBean baseListBean);
	void onError20(VolleyError error);
}
