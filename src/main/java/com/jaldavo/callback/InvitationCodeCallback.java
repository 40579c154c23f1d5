package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.InvitationCodeBean;

/**
 * onInvitationCodeSubmitted gets the InvitationCodeBean, and onInvitationCodeSubmitError gets the VolleyError.
 */
public interface InvitationCodeCallback {
	void onInvitationCodeSubmitted(InvitationCodeBean invitationCodeBean);

	void onInvitationCodeSubmitError(VolleyError error);
}
