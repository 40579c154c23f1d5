package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * onSuccess9 gets the BaseListBean, and onError20 gets the VolleyError.
 */
public interface CartListCallback {
	void onSuccess9(BaseListBean baseListBean);
	void onError20(VolleyError error);
}
