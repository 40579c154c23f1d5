/*
 * Pairs with InvitationResponseListener in the InvitationCodeLoadCallback form of
 * InvitationCodeRequester. Only network or server failures reach it; parse failures in the
 * response listener never do.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error side of the InvitationCodeLoadCallback overload. It logs, then calls onInvitationCodeError.
 */
class InvitationErrorListener implements Response.ErrorListener {
    final InvitationCodeRequester owner;

    final com.jaldavo.callback.InvitationCodeLoadCallback callback;

    InvitationErrorListener(InvitationCodeRequester owner, com.jaldavo.callback.InvitationCodeLoadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onInvitationCodeError(error);

    }

}
