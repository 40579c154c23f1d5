/*
 * Turns the cart-list reply into a BaseListBean with fastjson and delivers it to the held
 * callback, which is checked as MessageListCallback, then CartListCallback, then BaseListCallback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.callback.BaseListCallback;
import com.jaldavo.callback.CartListCallback;
import com.jaldavo.callback.MessageListCallback;
import com.jaldavo.util.ToastUtil;

/**
 * Parses the cart list and hands it to whichever list callback the screen passed.
 */
class MessageListListener implements Response.Listener<String> {
    final Context context;
    final Object callback;

    MessageListListener(Context context, Object callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        // The initial empty bean is replaced by the parse result; it is never delivered, since a
        // failed parse returns before the dispatch.
        BaseListBean list = new BaseListBean();
        try {
            list = JSON.parseObject(response, BaseListBean.class);
        } catch (Exception e) {
            ToastUtil.show(context, "服务器开了个小差，请稍后再试");
            // A parse failure is wrapped in a Volley ParseError and sent through
            // MessageListErrorListener, so the error side uses the same choice of callback as
            // network failures.
            new MessageListErrorListener(callback).onErrorResponse(new ParseError(e));
            return;
        }
        if (callback instanceof MessageListCallback) {
            ((MessageListCallback) callback).onMessageList(list);
        } else if (callback instanceof CartListCallback) {
            ((CartListCallback) callback).onSuccess(list);
        } else {
            ((BaseListCallback) callback).onSuccess(list);
        }
    }
}
