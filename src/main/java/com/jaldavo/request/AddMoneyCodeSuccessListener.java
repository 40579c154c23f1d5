/*
 * Turns the raw body of an add-money-code response into BaseObjectBean<RechargeBean> and hands it
 * to AddMoneyCodeCallback.onSuccess13. The parsed value is stored on the owning request before the
 * callback runs, so owner.result and the callback argument are the same object.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.util.ToastUtil;

class AddMoneyCodeSuccessListener implements Response.Listener {
    final AddMoneyCodeRequest owner;
    final Context context;
    final com.jaldavo.callback.AddMoneyCodeCallback callback;

    AddMoneyCodeSuccessListener(AddMoneyCodeRequest owner, Context context, com.jaldavo.callback.AddMoneyCodeCallback callback) {
        super();
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object object) {
        // The request is a StringRequest, which delivers its body as a String, so this cast holds.
        this.parseResponse((String) object);
    }

    /**
     * Parses through a TypeReference so fastjson keeps the RechargeBean type argument. A failure
     * toasts and does not call onSuccess13.
     */
    public void parseResponse(String response) {
        Log.d("TAGW", response);
        try {
            this.owner.result = JSON.parseObject(response, new com.jaldavo.request.AddMoneyCodeTypeReference(this));
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            return;
        }
        callback.onSuccess13(owner.result);
    }
}
