/*
 * Delivers a request's outcome: onSuccess with the parsed bean, or onError with Volley's failure.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Status-only result (BaseObjectBean of EmptyBean).
 */
public interface EmptyResultCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
