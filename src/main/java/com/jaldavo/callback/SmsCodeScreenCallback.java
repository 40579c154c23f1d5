/*
 * Extends SmsCodeCallback with EmptyBean as its type argument, and declares onSuccess for a
 * BaseObjectBean and onError for a VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.EmptyBean;

public interface SmsCodeScreenCallback extends SmsCodeCallback<EmptyBean> {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
