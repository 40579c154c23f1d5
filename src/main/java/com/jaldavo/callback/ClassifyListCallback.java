/*
 * A BaseListBean goes to onSuccess, and a VolleyError goes to onError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;

public interface ClassifyListCallback {
	void onSuccess(BaseListBean baseListBean);
	void onError(VolleyError error);
}
