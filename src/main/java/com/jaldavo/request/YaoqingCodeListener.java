/*
 * Parses the invite-code submission reply into the owning YaoqingCodeRequest's result and passes
 * result to YaoqingCodeCallback.onSuccess on both paths. When parsing throws, a toast is shown and
 * the previous result, at first the empty bean from the constructor, is delivered instead.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.YaoqingCodeCallback;
import com.jaldavo.util.ToastUtil;

class YaoqingCodeListener implements Response.Listener {

    final YaoqingCodeRequest request;
    final Context context;
    final YaoqingCodeCallback callback;

    YaoqingCodeListener(YaoqingCodeRequest request, Context context, YaoqingCodeCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object t) {
        String response = (String) t;
        parseYaoqingCode(response);
    }

    public void parseYaoqingCode(String response) {
        Log.d("TAGS", response);

        try {
            request.result = JSON.parseObject(response, new YaoqingCodeTypeRef(this));
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
        }

        // Reached after a parse failure too, so the callback alone does not tell a failed parse
        // from a parsed reply.
        callback.onSuccess(request.result);
    }
}
