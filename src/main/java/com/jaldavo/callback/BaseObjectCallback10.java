/*
 * onSuccess receives the BaseObjectBean result and onError receives the VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

public interface BaseObjectCallback10 {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
