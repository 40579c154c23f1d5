/*
 * Gets a BaseObjectBean in onSuccess and a VolleyError in onError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

public interface BaseObjectCallback2 {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
