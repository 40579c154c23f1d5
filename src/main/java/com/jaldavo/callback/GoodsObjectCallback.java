package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.GoodsObjectBean;

/**
 * Success delivers a GoodsObjectBean, and the error method is named onFetchError.
 */
public interface GoodsObjectCallback {
	void onSuccess(GoodsObjectBean goodsObjectBean);
	void onFetchError(VolleyError error);
}
