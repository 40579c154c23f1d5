package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * List variant whose methods are named onResult and onFailure.
 */
public interface BaseListCallback12 {
	void onResult(BaseListBean baseObjectBean);
	void onFailure(VolleyError error);
}
