/*
 * Extends UpdatePasswordCallback and declares onSuccess with a BaseObjectBean and onError with a
 * VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

public interface UpdatePasswordScreenCallback extends UpdatePasswordCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
