package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * onDetailSuccess gets the BaseObjectBean, and onDetailError gets the VolleyError.
 */
public interface GoodsInfoCallback {
	void onDetailSuccess(BaseObjectBean baseObjectBean);
	void onDetailError(VolleyError error);
}
