package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * List variant whose methods are named onResult and onRequestError.
 */
public interface BaseListCallback8 {
	void onResult(BaseListBean baseObjectBean);
	void onRequestError(VolleyError error);
}
