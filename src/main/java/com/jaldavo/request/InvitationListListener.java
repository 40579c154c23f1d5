/*
 * Success handler for InvitationListRequest: it logs the body under "TAGS", parses it with
 * fastjson into the owner's commissionDetails, and passes that object to
 * CommissiondetailsCallback. Each response handled here reaches exactly one of onSuccess or
 * onError.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.bean.CommissiondetailsBean;
import com.jaldavo.callback.CommissiondetailsCallback;
import com.jaldavo.util.ToastUtil;

class InvitationListListener implements Response.Listener<String> {
    final InvitationListRequest owner;
    final Context paramContext;
    final CommissiondetailsCallback paramRequestCallback;

    InvitationListListener(InvitationListRequest paramHomePageRequest, Context paramContext, CommissiondetailsCallback paramRequestCallback) {
        this.owner = paramHomePageRequest;
        this.paramContext = paramContext;
        this.paramRequestCallback = paramRequestCallback;
    }

    /**
     * If parsing throws, only a toast is shown and onSuccess is not called.
     */
    public void onResponse(String paramString){
        Log.d("TAGS", paramString);
        try {
            this.owner.commissionDetails = JSON.parseObject(paramString, CommissiondetailsBean.class);
        } catch (Exception localException){
            ToastUtil.show(this.paramContext,"服务器开了个小差，请稍后再试");
            // After the toast, the parse exception is wrapped in a Volley ParseError and sent to
            // onError. Callers therefore see parse failures through the same method as the network
            // failures from InvitationListErrorListener.
            this.paramRequestCallback.onError(new ParseError(localException));
            return;
        }

        this.paramRequestCallback.onSuccess(this.owner.commissionDetails);
    }
}
