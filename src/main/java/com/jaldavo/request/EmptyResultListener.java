/*
 * Parses an EmptyRequest response into BaseObjectBean<EmptyBean>, stores it on the request, and
 * passes it to EmptyResultCallback.onSuccess. A parse failure only shows a toast, so the callback
 * gets neither onSuccess nor onError, and request.result keeps its previous value.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.EmptyResultCallback;
import com.jaldavo.util.ToastUtil;

class EmptyResultListener implements Response.Listener {

    final EmptyRequest request;
    final Context context;
    final EmptyResultCallback callback;

    EmptyResultListener(EmptyRequest request, Context context, EmptyResultCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object t) {
        // The cast assumes the listener is attached to a request that delivers String bodies.
        String response = (String) t;
        parseEmptyResult(response);
    }

    /**
     * On a parse failure a toast is shown and onSuccess is not called.
     */
    public void parseEmptyResult(String response) {
        Log.d("TAGS", response);

        try {
            request.result = JSON.parseObject(
                    response, new EmptyResultTypeRef(this));
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            return;
        }

        callback.onSuccess(request.result);
    }

}
