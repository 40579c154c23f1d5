package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * onGoodsDetailSuccess gets the BaseObjectBean, and onGoodsDetailError gets the VolleyError.
 */
public interface PkGoodsDetailCallback {
	void onGoodsDetailSuccess(BaseObjectBean baseObjectBean);
	void onGoodsDetailError(VolleyError error);
}
