/*
 * Parses a type-goods page with Gson into a GoodsObjectBean, stores it on the owning
 * TypeGoodsListRequester and reports it through onSuccess. A parse failure shows a toast and
 * reports onError instead.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.GoodsObjectBean;
import com.jaldavo.util.ToastUtil;

class TypeGoodsResponseListener implements Response.Listener {
    final TypeGoodsListRequester owner;
    final Context context;
    final com.jaldavo.callback.GoodsObjectCallback callback;

    TypeGoodsResponseListener (TypeGoodsListRequester owner, Context context, com.jaldavo.callback.GoodsObjectCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String responseString = (String) response;
        handleGoodsList(responseString);
    }

    public void handleGoodsList (String responseString) {
        Log.d("TAG", "Tag" +"      ====     " + responseString);
        Gson gson = new Gson();
        try {
            GoodsObjectBean goodsListBean = gson.fromJson(responseString, GoodsObjectBean.class);
            // Stored before the callback, so owner.goodsList already reflects this page when
            // onSuccess runs.
            owner.goodsList = goodsListBean;
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            // ParseError is a VolleyError, so parse failures and network failures both reach the
            // callback through onError.
            callback.onError(new ParseError(e));
            return;
        }

        callback.onSuccess(owner.goodsList);
    }
}
