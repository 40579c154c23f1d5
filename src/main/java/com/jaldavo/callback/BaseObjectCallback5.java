package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * The error method is named onLoadError, and the success method is onResult.
 */
public interface BaseObjectCallback5 {
	void onResult(BaseObjectBean baseObjectBean);
	void onLoadError(VolleyError error);
}
