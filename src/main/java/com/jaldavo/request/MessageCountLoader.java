/*
 * Asks the server for the cart badge in two ways: the three loadMessageCount overloads fetch the
 * full cart list, and requestMessageCount fetches a count. The overloads differ only in callback
 * type, so all of them funnel into loadList, which passes the callback untyped to
 * MessageListListener and MessageListErrorListener; those decide at reply time which callback
 * methods to call. Every request goes through send, which makes a single attempt with a ten-second
 * timeout.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.callback.BaseListCallback;
import com.jaldavo.callback.CartListCallback;
import com.jaldavo.callback.MessageCountCallback;
import com.jaldavo.callback.MessageListCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 购物车数量请求类: the shopping-list badge, either as the cart list (its size is the count)
 * or as the count itself.
 */
public class MessageCountLoader extends AddListRequest {
    private String listPath = "cart/get_cart_list?";
    private String countPath = "cart/get_cart_count?";

    public void loadMessageCount(String uid, Context context, BaseListCallback callback) {
        loadList(uid, context, callback);
    }

    public void loadMessageCount(String uid, Context context, CartListCallback callback) {
        loadList(uid, context, callback);
    }

    public void loadMessageCount(String uid, Context context, MessageListCallback callback) {
        loadList(uid, context, callback);
    }

    public void requestMessageCount(String uid, Context context, MessageCountCallback callback) {
        send(baseUrl + countPath + getCommonParams(context) + "&uid=" + uid,
                new MessageCountListener(this, context, callback), new LoadErrorListener(this, callback));
    }

    private void loadList(String uid, Context context, Object callback) {
        send(baseUrl + listPath + getCommonParams(context) + "&uid=" + uid,
                new MessageListListener(context, callback), new MessageListErrorListener(callback));
    }

    private void send(String url, Response.Listener listener, Response.ErrorListener errorListener) {
        // requestQueue is not declared in this class, so it comes from AddListRequest or above; it
        // is refreshed before every send.
        requestQueue = ImageLoaderUtil.getRequestQueue();
        StringRequest request = new StringRequest(url, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
