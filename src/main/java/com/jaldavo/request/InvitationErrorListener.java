package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error side of the InvitationCodeCallback2 overload. It logs, then calls onInvitationCodeError.
 */
class InvitationErrorListener implements Response.ErrorListener {
    final InvitationCodeRequester owner;

    final com.jaldavo.callback.InvitationCodeCallback2 callback;

    InvitationErrorListener(InvitationCodeRequester owner, com.jaldavo.callback.InvitationCodeCallback2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onInvitationCodeError(error);

    }

}
