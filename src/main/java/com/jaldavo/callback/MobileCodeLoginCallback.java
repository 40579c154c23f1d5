/*
 * onSuccess gets a MobileCodeLoginBean, and onError7 gets the VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.MobileCodeLoginBean;

public interface MobileCodeLoginCallback {
	void onSuccess(MobileCodeLoginBean baseObjectBean);
	void onError7(VolleyError error);
}
