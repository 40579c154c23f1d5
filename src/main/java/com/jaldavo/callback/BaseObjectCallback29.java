/*
 * Results come as a BaseObjectBean to onSuccess, errors as a VolleyError to onRequestError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

public interface BaseObjectCallback29 {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onRequestError(VolleyError error);
}
