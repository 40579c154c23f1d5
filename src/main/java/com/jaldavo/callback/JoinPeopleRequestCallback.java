package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;

/**
 * onJoinPeopleSuccess gets the BaseObjectBean, and onJoinPeopleError gets the VolleyError.
 */
public interface JoinPeopleRequestCallback {
	void onJoinPeopleSuccess(BaseObjectBean baseObjectBean);
	void onJoinPeopleError(VolleyError error);
}
