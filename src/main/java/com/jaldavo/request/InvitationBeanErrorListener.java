/*
 * Pairs with InvitationBeanResponseListener for the InvitationCodeCallback form of
 * InvitationCodeRequester.requestInvitationCode. Transport failures, including the 10-second
 * timeout with no retry, end here.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error side of the InvitationCodeCallback overload. It logs, then reports through onInvitationCodeSubmitError.
 */
class InvitationBeanErrorListener implements Response.ErrorListener {
    final InvitationCodeRequester owner;
    final com.jaldavo.callback.InvitationCodeCallback callback;

    InvitationBeanErrorListener(InvitationCodeRequester owner, com.jaldavo.callback.InvitationCodeCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onInvitationCodeSubmitError(error);

    }

}
