package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * onSuccess gets the BaseObjectBean, and onError22 gets the VolleyError.
 */
public interface PayOrderScreenCallback extends PayOrderCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError22(VolleyError error);
}
