package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * onLoaded takes the BaseObjectBean, and onCallError takes the Volley request's VolleyError.
 */
public interface BaseObjectCallback7 {
	void onLoaded(BaseObjectBean baseObjectBean);
	void onCallError(VolleyError error);
}
