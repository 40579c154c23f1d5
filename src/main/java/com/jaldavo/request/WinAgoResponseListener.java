/*
 * Parses the WinAgo reply into BaseObjectBean of WinAgoObjectBean with fastjson, stores it on the
 * owning request's result field and passes it to onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.callback.WinAgoCallback;
import com.jaldavo.util.ToastUtil;

class WinAgoResponseListener implements Response.Listener {
    final WinAgoRequest request;
    final Context context;
    final WinAgoCallback callback;

    WinAgoResponseListener(WinAgoRequest request, Context context, WinAgoCallback callback) {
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
            request.result = JSON.parseObject(response, new WinAgoTypeReference(this));
        } catch (Exception e) {
            // A parse failure both shows a toast and reaches the callback as a ParseError wrapping
            // the exception, so callers need only watch onError.
            ToastUtil.show(context, "服务器开了个小差，请稍后再试");
            callback.onError(new ParseError(e));
            return;
        }
        // Called only when the reply was parsed.
        callback.onSuccess(request.result);
    }

};
