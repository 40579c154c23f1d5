/*
 * Extends SavePasswordCallback, declaring onSuccess with a BaseObjectBean and onError with a
 * VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

public interface SavePasswordScreenCallback extends SavePasswordCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
