/*
 * Extends SendModPasswordCodeCallback and declares onSuccess for a BaseObjectBean and onError for
 * a VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

public interface SendModPasswordCodeScreenCallback extends SendModPasswordCodeCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
