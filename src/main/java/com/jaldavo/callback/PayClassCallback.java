/*
 * onSuccess gets a BaseListBean, and onError21 gets the VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

public interface PayClassCallback {
	void onSuccess(BaseListBean baseListBean);
	void onError21(VolleyError error);
}
