/*
 * Receives a recharge response string and parses it with fastjson into
 * BaseObjectBean<RechargeBean> through RechargeTypeReference. It writes the bean to the owning
 * RechargeRequest's result field, then gives that same object to RechargeCallback.onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.util.ToastUtil;

class RechargeSuccessListener implements Response.Listener {
    final RechargeRequest owner;
    final Context context;
    final com.jaldavo.callback.RechargeCallback callback;

    RechargeSuccessListener(RechargeRequest owner, Context context, com.jaldavo.callback.RechargeCallback callback) {
        super();
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object object) {
        // StringRequest delivers its body as a String, which makes this cast hold.
        this.parseResponse((String) object);
    }

    /**
     * Parses into BaseObjectBean<RechargeBean> and toasts on failure; onSuccess runs only after a
     * successful parse.
     */
    public void parseResponse(String response) {
        // The body is logged before parsing, so bodies that fail to parse are still visible under
        // "TAGW".
        Log.d("TAGW", response);
        try {
            this.owner.result = JSON.parseObject(response, new com.jaldavo.request.RechargeTypeReference(this));
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            return;
        }
        callback.onSuccess(owner.result);
    }
}
