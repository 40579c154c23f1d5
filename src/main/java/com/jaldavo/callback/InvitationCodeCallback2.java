package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.InvitationCodeBean;

/**
 * Same bean as InvitationCodeCallback, but with the methods onSuccess and onFailure.
 */
public interface InvitationCodeCallback2 {
	void onSuccess(InvitationCodeBean invitationCodeBean);
	void onFailure(VolleyError error);
}
