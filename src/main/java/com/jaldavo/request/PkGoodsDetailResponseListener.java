/*
 * Parses a goods-detail reply into the owning GoodsDetailRequest's result and reports either
 * success or a ParseError to the PkGoodsDetailCallback.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.callback.PkGoodsDetailCallback;
import com.jaldavo.util.ToastUtil;

class PkGoodsDetailResponseListener implements Response.Listener {

    final GoodsDetailRequest owner;
    final Context context;
    final PkGoodsDetailCallback listener;

    PkGoodsDetailResponseListener(GoodsDetailRequest owner, Context context, PkGoodsDetailCallback listener) {
        this.owner = owner;
        this.context = context;
        this.listener = listener;

    }

    /**
     * Volley hands the body over as Object because the listener is raw; the cast expects the
     * String body of a string request.
     */
    public void onResponse(Object obj) {
        handleResponse((String) obj);
    }

    public void handleResponse(String s) {
        Log.e("TAG", s);
        try {
            // The type reference keeps the generic argument, so fastjson builds a BaseObjectBean
            // whose data is a GoodsDetailBean.
            owner.result = JSON.parseObject(s, new PkGoodsDetailTypeReference(this));
        } catch (Exception e) {
            ToastUtil.showMessage(context, "服务器开了个小差，请稍后再试");
            listener.onGoodsDetailError(new ParseError(e));
            return;
        }
        listener.onGoodsDetailSuccess(owner.result);
    }
}
