/*
 * Parses the invitation-info reply straight into UserInvitationBean with fastjson, with no generic
 * wrapper. It stores the result on the owning request and gives it to the callback's onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.UserInvitationBean;
import com.jaldavo.callback.UserInvitationCallback;
import com.jaldavo.util.ToastUtil;

class InvitationInfoResponseListener implements Response.Listener {
    final InvitationInfoRequest request;
    final Context context;
    final UserInvitationCallback callback;

    InvitationInfoResponseListener(InvitationInfoRequest request, Context context, UserInvitationCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object obj) {
                parseResponse((String) obj);
    }

    public void parseResponse(String response) {
        Log.d("TAGS", response);

        try {
            // A parse exception shows a toast and returns, so the callback receives neither
            // onSuccess nor onError, and result stays as it was.
            request.result = JSON.parseObject(response,UserInvitationBean.class);
        } catch (Exception e) {
            ToastUtil.show(context, "服务器开了个小差，请稍后再试");
            return;
        }

        callback.onSuccess(request.result);
    }

};
