package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * List variant whose methods are named onLoaded and onLoadError.
 */
public interface BaseListCallback9 {
	void onLoaded(BaseListBean baseListBean);
	void onLoadError(VolleyError error);
}
