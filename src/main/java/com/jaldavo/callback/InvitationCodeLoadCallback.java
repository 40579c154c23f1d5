package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.InvitationCodeBean;

/**
 * onInvitationCodeLoaded gets the InvitationCodeBean, and onInvitationCodeError gets the VolleyError.
 */
public interface InvitationCodeLoadCallback {
	void onInvitationCodeLoaded(InvitationCodeBean invitationCodeBean);
	void onInvitationCodeError(VolleyError error);
}
