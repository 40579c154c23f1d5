/*
 * Receives a CategoryRequester reply string, decodes it with fastjson into a BaseObjectBean of
 * GoodsObjectCategoryBean and hands the result to the category callback. onResponse only casts the
 * StringRequest payload and delegates to handleCategories, which holds all the logic. Nothing is
 * stored on the owning requester.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.GoodsObjectCategoryBean;
import com.jaldavo.util.ToastUtil;

class CategoryResponseListener implements Response.Listener {
    final CategoryRequester owner;
    final Context context;
    final com.jaldavo.callback.CategoryGoodsCallback callback;

    CategoryResponseListener(CategoryRequester owner, Context context, com.jaldavo.callback.CategoryGoodsCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String responseString = (String) response;
        handleCategories(responseString);
    }

    public void handleCategories (String responseString) {
        Log.d("TAG", responseString);
        // Starts from an empty bean, so when parsing throws, the toast is shown and onSuccess
        // still receives this empty bean instead of an error.
        BaseObjectBean<GoodsObjectCategoryBean> goodsObjectCategoryBean = new BaseObjectBean<>();
        try {
            goodsObjectCategoryBean = JSON.parseObject(responseString, new CategoryTypeRef(this));
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
        }

        callback.onSuccess(goodsObjectCategoryBean);
    }
}
