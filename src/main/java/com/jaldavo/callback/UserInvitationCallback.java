/*
 * onSuccess gets a UserInvitationBean, and onError gets the VolleyError.
 */
package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.UserInvitationBean;

public interface UserInvitationCallback {
	void onSuccess(UserInvitationBean baseBean);
	void onError(VolleyError error);
}
