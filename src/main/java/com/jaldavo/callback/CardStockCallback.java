package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.CardStockBean;

/**
 * Success delivers a CardStockBean, and the error method is named onFetchError.
 */
public interface CardStockCallback {
	void onSuccess(CardStockBean cardStockBean);
	void onFetchError(VolleyError error);
}
