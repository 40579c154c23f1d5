/*
 * Receives a BaseListBean from onSuccess, or the VolleyError from onError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

public interface BaseListCallback {
	void onSuccess(BaseListBean baseObjectBean);
	void onError(VolleyError error);
}
