/*
 * Handles a failed invitation-info fetch by logging the Volley error with its stack trace under
 * "TAGS", then handing the same error to the callback's onError; no toast is shown.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.UserInvitationCallback;

class InvitationInfoErrorListener implements Response.ErrorListener {
    final InvitationInfoRequest request;
    final UserInvitationCallback callback;

    InvitationInfoErrorListener(InvitationInfoRequest request, UserInvitationCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAGS", error.getMessage(), error);
        callback.onError(error);
    }

}
