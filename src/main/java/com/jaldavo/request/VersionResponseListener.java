/*
 * Category-reply handler for CategoryRequester that differs from CategoryResponseListener in two
 * ways: it caches the parsed bean on the requester, and it sends parse failures to onError instead
 * of onSuccess. onResponse casts the string payload and hands it to handleVersion.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.GoodsObjectCategoryBean;
import com.jaldavo.util.ToastUtil;

/**
 * Parses the reply into owner.categories and reports success to the callback; a parse failure
 * goes to onError.
 */
class VersionResponseListener implements Response.Listener{
    final CategoryRequester owner;
    final Context context;
    final com.jaldavo.callback.CategoryGoodsCallback callback;

    VersionResponseListener (CategoryRequester owner, Context context, com.jaldavo.callback.CategoryGoodsCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse (Object response) {
        String responseString = (String) response;
        handleVersion(responseString);
    }

    public void handleVersion (String responseString) {
        Log.d("TAG", responseString);
        try {
            BaseObjectBean<GoodsObjectCategoryBean> goodsObjectCategoryBean = JSON.parseObject(responseString, new VersionTypeRef(this));
            // The cache write comes before the callback, so owner.categories already holds this
            // reply during onSuccess. After a failure it keeps its earlier value.
            owner.categories = goodsObjectCategoryBean;
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            callback.onError(new ParseError(e));
            return;
        }

        callback.onSuccess(owner.categories);
    }

}
