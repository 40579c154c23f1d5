/*
 * Hands a BaseObjectBean to onResult and a VolleyError to onFailure.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

public interface BaseObjectCallback8 {
	void onResult(BaseObjectBean baseObjectBean);
	void onFailure(VolleyError error);
}
