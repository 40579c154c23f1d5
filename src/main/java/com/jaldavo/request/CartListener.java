/*
 * Parses a cart response body through AllLogTypeReference into the owning CartRequest's result and
 * reports it to CartCallback. Volley's onResponse hands the String body to parseCart; a parse
 * failure shows a toast and goes to onError4 instead of onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.callback.CartCallback;
import com.jaldavo.util.ToastUtil;

class CartListener implements Response.Listener {

    final CartRequest request;
    final Context context;
    final CartCallback callback;

    CartListener(CartRequest request, Context context, CartCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object t) {
        // The cast assumes the listener is attached to a request that delivers String bodies.
        String response = (String) t;
        parseCart(response);
    }

    /**
     * On a parse failure a toast is shown and the parse error goes to onError4.
     */
    public void parseCart(String response) {
        try {
            // Any exception thrown while parsing lands in the catch, so onSuccess is reached only
            // after this assignment succeeds.
            request.result = JSON.parseObject(
                    response, new AllLogTypeReference(this));
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            callback.onError4(new ParseError(e));
            return;
        }

        callback.onSuccess(request.result);
    }
}
