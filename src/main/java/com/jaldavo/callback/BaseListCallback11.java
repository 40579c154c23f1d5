package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * List variant whose error method is named onRequestError.
 */
public interface BaseListCallback11 {
	void onSuccess(BaseListBean baseObjectBean);
	void onRequestError(VolleyError error);
}
