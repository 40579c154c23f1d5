/*
 * Plain two-method listener; RewardDetailScreenCallback extends it and redeclares both methods
 * with the same signatures.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * Invite-friend rewards (BaseObjectBean of RewardDetailBean).
 */
public interface RewardDetailCallback {
	void onSuccess(BaseObjectBean baseObjectBean);
	void onError(VolleyError error);
}
