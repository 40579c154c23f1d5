package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

/**
 * onSuccess gets the BaseListBean, and onCategoryError gets the VolleyError.
 */
public interface EightIconCallback {
	void onSuccess(BaseListBean baseListBean);
	void onCategoryError(VolleyError error);
}
