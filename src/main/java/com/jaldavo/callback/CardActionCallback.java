package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * onSuccess gets the BaseObjectBean, and onBaseObjectError gets the VolleyError.
 */
public interface CardActionCallback {
	void onSuccess(BaseObjectBean baseObjectBean);

	void onBaseObjectError(VolleyError error);
}
