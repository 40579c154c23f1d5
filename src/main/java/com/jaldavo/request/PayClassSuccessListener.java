/*
 * Converts a pay-class response string into BaseListBean<RechargeWayBean> through
 * PayClassTypeReference. It stores the list on the owning PayClassRequest and hands that stored
 * list to PayClassCallback.onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.util.ToastUtil;

class PayClassSuccessListener implements Response.Listener {
    final PayClassRequest owner;
    final Context context;
    final com.jaldavo.callback.PayClassCallback callback;

    PayClassSuccessListener(PayClassRequest owner, Context context, com.jaldavo.callback.PayClassCallback callback) {
        super();
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object object) {
        // The request is a StringRequest, which delivers the body as a String, so this cast holds.
        this.parseResponse((String) object);
    }

    /**
     * Parses into BaseListBean<RechargeWayBean>. A failure toasts, and onSuccess is not called.
     */
    public void parseResponse(String response) {
        // The raw body is logged before parsing, so a body that then fails to parse still appears
        // in the log.
        Log.d("TAGW", response);
        try {
            this.owner.payClasses = JSON.parseObject(response, new com.jaldavo.request.PayClassTypeReference(this));
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            return;
        }
        callback.onSuccess(owner.payClasses);
    }
}
