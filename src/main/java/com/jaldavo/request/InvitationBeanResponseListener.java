/*
 * Parses an invitation-code reply with Gson into an InvitationCodeBean and passes it to
 * onInvitationCodeSubmitted, serving the InvitationCodeCallback overload of
 * InvitationCodeRequester. onResponse casts the string payload and delegates to
 * handleInvitationBean.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.InvitationCodeBean;
import com.jaldavo.util.ToastUtil;

class InvitationBeanResponseListener implements Response.Listener {
    final InvitationCodeRequester owner;
    final Context context;
    final com.jaldavo.callback.InvitationCodeCallback callback;

    InvitationBeanResponseListener(InvitationCodeRequester owner, Context context, com.jaldavo.callback.InvitationCodeCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String responseString = (String) response;
        handleInvitationBean(responseString);
    }

    public void handleInvitationBean (String responseString) {
        // A thrown parse only shows the toast; onInvitationCodeSubmitted is not called.
        // owner.invitationCode is never touched here.
        InvitationCodeBean code = new InvitationCodeBean();
        try {
            Gson gson = new Gson();
            // Gson parses straight into the concrete class, so no TypeReference helper is needed
            // here, unlike the fastjson listeners.
            code = gson.fromJson(responseString, InvitationCodeBean.class);
        } catch (Exception e) {
            ToastUtil.showToast(context,"服务器开了个小差，请稍后再试");
            return;
        }

        callback.onInvitationCodeSubmitted(code);
    }
}
