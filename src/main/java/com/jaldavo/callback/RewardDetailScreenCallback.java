/*
 * Extends RewardDetailCallback and declares onSuccess for a BaseObjectBean and onError for a
 * VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

public interface RewardDetailScreenCallback extends RewardDetailCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
