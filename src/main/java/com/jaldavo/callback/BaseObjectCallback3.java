package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * BaseObjectBean on success and VolleyError on failure, as a distinct type.
 */
public interface BaseObjectCallback3 {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
