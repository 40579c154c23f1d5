package com.jaldavo.callback;

import com.android.volley.VolleyError;
import com.jaldavo.bean.InvitationCodeBean;

/**
 * onResult gets an InvitationCodeBean, and onRequestError gets the VolleyError.
 */
public interface InvitationCodeCallback {
	void onResult(InvitationCodeBean invitationCodeBean);

	void onRequestError(VolleyError error);
}
