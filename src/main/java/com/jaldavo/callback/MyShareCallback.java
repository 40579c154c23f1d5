/*
 * BaseObjectBean results reach onSuccess; VolleyError failures reach onError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

public interface MyShareCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
