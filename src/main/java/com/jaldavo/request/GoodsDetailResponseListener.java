/*
 * Turns a goods-detail reply string into a BaseObjectBean<GoodsDetailBean> with fastjson, stores
 * it on the owning GoodsDetailRequester and reports to the GoodsInfoCallback. onResponse casts the
 * StringRequest payload and delegates to handleGoodsDetail.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.GoodsDetailBean;
import com.jaldavo.util.ToastUtil;

class GoodsDetailResponseListener implements Response.Listener {
    final GoodsDetailRequester owner;
    final Context context;
    final com.jaldavo.callback.GoodsInfoCallback callback;

    GoodsDetailResponseListener(GoodsDetailRequester owner, Context context, com.jaldavo.callback.GoodsInfoCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        // StringRequest delivers its body as a String, so this cast holds for replies from the
        // requester.
        String responseString = (String) response;
        handleGoodsDetail(responseString);
    }

    /**
     * Reports through onDetailSuccess only when parsing worked.
     */
    public void handleGoodsDetail (String responseString) {
        Log.e("TAG", responseString);
        try {
            // The parse result is written to the shared owner field before the callback, so any
            // later read of owner.goodsDetail sees this reply.
            BaseObjectBean<GoodsDetailBean> goodsDetail = JSON.parseObject(responseString, new GoodsDetailTypeRef(this));
            owner.goodsDetail = goodsDetail;
        } catch (Exception e) {
            // Any Exception lands here, not only JSON errors. The user sees a retry-later toast,
            // and the callback gets the cause wrapped in a ParseError.
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            callback.onDetailError(new ParseError(e));
            return;
        }

        // Only reached after a successful parse, so owner.goodsDetail holds the new result.
        callback.onDetailSuccess(owner.goodsDetail);
    }
}
