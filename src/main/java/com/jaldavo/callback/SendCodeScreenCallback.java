package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * onSuccess gets the BaseObjectBean, and onError6 gets the VolleyError.
 */
public interface SendCodeScreenCallback extends SendCodeCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError6(VolleyError error);
}
