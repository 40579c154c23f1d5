/*
 * Parses a delivered body with fastjson into BaseObjectBean<BeanBestNewObject>, stores it as the
 * request's result and reports it through onSuccess; a parse failure shows a toast and goes to
 * onNewestLotteryError instead.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.callback.NewestLotteryCallback;
import com.jaldavo.util.ToastUtil;

class NewestLotteryListener implements Response.Listener {
    NewestLotteryListener(NewestLotteryRequest request, Context context, NewestLotteryCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    final NewestLotteryRequest request;
    final Context context;
    final NewestLotteryCallback callback;

    @Override
    public void onResponse(Object o) {
        // The raw Listener type makes the String body arrive as Object, hence the cast.
        parseResponse((String) o);
    }

    /**
     * If parsing fails, the toast shows and onSuccess is not called, so a bad body is never
     * passed on as a valid result.
     */
    public void parseResponse(String response) {
        Log.d("TAG", "请求成功 response = " + response);
        try {
            request.result = JSON.parseObject(response, new NewestLotteryType(this));
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            // Wrapping the exception in ParseError lets the callback handle bad bodies through the
            // same error method as network failures; result keeps its old value because the
            // assignment threw.
            callback.onNewestLotteryError(new ParseError(e));
            return;
        }
        callback.onSuccess(request.result);
    }
}
