/*
 * A BaseObjectBean goes to onResult; a VolleyError goes to onLoadError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

public interface BaseObjectCallback34 {
	void onResult(BaseObjectBean baseObjectBean);
	void onLoadError(VolleyError error);
}
