/*
 * Parses a delivered body with fastjson into a typed BaseListBean, stores it as the request's list
 * and passes it to onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.LotteryListCallback;
import com.jaldavo.util.ToastUtil;

class LotteryListListener implements Response.Listener {
    LotteryListListener(LotteryListRequest request, Context context, LotteryListCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    final LotteryListRequest request;
    final Context context;
    final LotteryListCallback callback;

    @Override
    public void onResponse(Object o) {
        parseResponse((String) o);
    }

    public void parseResponse(String response) {
        Log.d("TAG", response);
        try {
            // LotteryListType keeps the generic element type, so list items are built as
            // WinMessageListBean objects rather than plain JSON objects.
            request.list = JSON.parseObject(response, new LotteryListType(this));
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
        }
        // Also runs after a parse failure; since LotteryListRequest leaves list unset, a failure
        // before any good response passes null, and a later one passes the previous list.
        callback.onSuccess(request.list);
    }
}
