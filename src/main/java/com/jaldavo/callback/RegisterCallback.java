package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.RegisterBean;

/**
 * onSuccess gets the RegisterBean, and onError9 gets the VolleyError.
 */
public interface RegisterCallback {
	void onSuccess(RegisterBean baseListBean);
	void onError9(VolleyError error);
}
