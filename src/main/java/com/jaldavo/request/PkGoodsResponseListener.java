/*
 * Success handler for PkGoodsRequest: the body is logged, parsed into
 * BaseObjectBean<PkGoodsObjectBean> via PkGoodsTypeReference, stored in owner.result and handed to
 * PkGoodsCallback.onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.callback.PkGoodsCallback;
import com.jaldavo.util.ToastUtil;

class PkGoodsResponseListener implements Response.Listener {

    final PkGoodsRequest owner;
    final Context context;
    final PkGoodsCallback listener;

    PkGoodsResponseListener(PkGoodsRequest owner, Context context, PkGoodsCallback listener) {
        this.owner = owner;
        this.context = context;
        this.listener = listener;
    }

    public void onResponse(Object obj) {
        handleResponse((String) obj);
    }

    public void handleResponse(String s) {
        android.util.Log.d("TAG","TagPk---"+s);
        try {
            owner.result = JSON.parseObject(s, new PkGoodsTypeReference(this));
        } catch (Exception e) {
            // Unlike the other response handlers here, a parse failure also reaches the callback.
            // The exception is wrapped in a Volley ParseError and sent to onError, so the caller
            // is notified exactly once either way.
            ToastUtil.showMessage(context, "服务器开了个小差，请稍后再试");
            listener.onError(new ParseError(e));
            return;
        }
        listener.onSuccess(owner.result);
    }
}
