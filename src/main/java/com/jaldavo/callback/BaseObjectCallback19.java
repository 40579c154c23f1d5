/*
 * A BaseObjectBean comes to onSuccess; a VolleyError goes to onLoadError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

public interface BaseObjectCallback19 {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onLoadError(VolleyError error);
}
