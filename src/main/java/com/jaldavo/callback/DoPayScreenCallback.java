package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * onSuccess10 gets the BaseObjectBean, and onError23 gets the VolleyError.
 */
public interface DoPayScreenCallback extends DoPayCallback {
	void onSuccess10(BaseObjectBean baseObjectBean);
	void onError23(VolleyError error);
}
