/*
 * Takes a BaseListBean through onSuccess and a VolleyError through onError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

public interface BaseListCallback2 {
	void onSuccess(BaseListBean baseObjectBean);
	void onError(VolleyError error);
}
