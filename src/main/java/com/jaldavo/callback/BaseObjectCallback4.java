/*
 * Receives a BaseObjectBean in onSuccess or a VolleyError in onError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

public interface BaseObjectCallback4 {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
