package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.GoodsObjectBean;

/**
 * onSuccess gets the GoodsObjectBean, and onError gets the VolleyError.
 */
public interface GoodsObjectCallback {
	void onSuccess(GoodsObjectBean goodsObjectBean);
	void onError(VolleyError error);
}
