package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.CardStockBean;

/**
 * onSuccess gets the CardStockBean, and onCardStockError gets the VolleyError.
 */
public interface CardStockCallback {
	void onSuccess(CardStockBean cardStockBean);
	void onCardStockError(VolleyError error);
}
