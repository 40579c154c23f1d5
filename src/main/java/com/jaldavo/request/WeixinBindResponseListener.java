/*
 * Parses the WeChat-bind reply into a plain BaseObjectBean with fastjson and stores it on the
 * owning request. It reports success through onSuccessWithMessage and parse failures through
 * onError, so each reply yields one callback.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.BaseObjectMessageCallback;
import com.jaldavo.util.ToastUtil;

class WeixinBindResponseListener implements Response.Listener {
    final WeixinBindRequest request;
    final Context context;
    /**
     * Set once in the constructor, so every reply to this request is reported with the same
     * nickname.
     */
    final String nickname;
    final BaseObjectMessageCallback callback;

    WeixinBindResponseListener(WeixinBindRequest request, Context context, BaseObjectMessageCallback callback, String nickname) {
        this.request = request;
        this.context = context;
        this.callback = callback;
        this.nickname = nickname;
    }

    @Override
    public void onResponse(Object obj) {
        parseResponse((String) obj);
    }

    public void parseResponse(String response) {
        Log.d("TAGS", response);
        try {
            request.result = JSON.parseObject(response,BaseObjectBean.class);
        } catch (Exception e) {
            // The toast tells the user, and the ParseError wrapping the exception goes through the
            // same onError path that network failures use.
            ToastUtil.show(context, "服务器开了个小差，请稍后再试");
            callback.onError(new ParseError(e));
            return;
        }

        // The nickname is the one sent in bindWeixin, not one read from the reply. This is
        // skipped after a parse failure.
        callback.onSuccessWithMessage(request.result, nickname);
    }

};
