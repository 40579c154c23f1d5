package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Same methods as BaseObjectCallback24, but a separate type.
 */
public interface BaseObjectCallback25 {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onFailure(VolleyError error);
}
