/*
 * Passes a BaseObjectBean to onSuccess and a VolleyError to onError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

public interface BuyNumberCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
