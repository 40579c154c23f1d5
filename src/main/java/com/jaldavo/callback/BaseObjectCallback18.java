package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Method names are onLoaded and onFetchError, with BaseObjectBean on success.
 */
public interface BaseObjectCallback18 {
	void onLoaded(BaseObjectBean baseObjectBean);
	void onFetchError(VolleyError error);
}
