/*
 * Parses an invitation reply with Gson, caches the InvitationCodeBean on the owning
 * InvitationCodeRequester and reports it through onInvitationCodeLoaded. onResponse casts the
 * string payload and hands it to handleInvitation.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.InvitationCodeBean;
import com.jaldavo.util.ToastUtil;

class InvitationResponseListener implements Response.Listener {
    final InvitationCodeRequester owner;
    final Context context;
    final com.jaldavo.callback.InvitationCodeLoadCallback callback;

    InvitationResponseListener(InvitationCodeRequester owner, Context context, com.jaldavo.callback.InvitationCodeLoadCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String responseString = (String) response;
        handleInvitation(responseString);
    }

    public void handleInvitation (String responseString) {
        try {
            Gson gson = new Gson();
            InvitationCodeBean invitationCodeBean = gson.fromJson(responseString, InvitationCodeBean.class);
            // Caching happens before the callback, so owner.invitationCode already holds this
            // reply when onInvitationCodeLoaded runs.
            owner.invitationCode = invitationCodeBean;
        } catch (Exception e) {
            // On any parse exception, the toast is the only signal. Neither onInvitationCodeLoaded
            // nor onInvitationCodeError is called, and the cached bean keeps its previous value.
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            return;
        }

        // Called only after a successful parse.
        callback.onInvitationCodeLoaded(owner.invitationCode);
    }

}
