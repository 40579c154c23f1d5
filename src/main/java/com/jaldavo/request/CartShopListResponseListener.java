/*
 * Turns the shop-list reply into a BaseObjectBean of WebViewCallBackBean with fastjson, stores it
 * on the owning request's result field and passes that object to the callback's onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.CartShopListCallback;
import com.jaldavo.util.ToastUtil;

class CartShopListResponseListener implements Response.Listener {
    final CartShopListRequest request;
    final Context context;
    final CartShopListCallback callback;

    CartShopListResponseListener(CartShopListRequest request, Context context, CartShopListCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object obj) {
                parseResponse((String) obj);
    }

    public void parseResponse(String response) {
        Log.d("TAG", response);

        try {
            // On any parse exception a toast is shown and the method returns, so the callback gets
            // neither onSuccess nor onError and result keeps its earlier value.
            request.result = JSON.parseObject(response, new CartShopListTypeReference(this));
        } catch (Exception e) {
            ToastUtil.show(context, "服务器开了个小差，请稍后再试");
            return;
        }

        // Called only after the response was parsed.
        callback.onSuccess(request.result);
    }

};
