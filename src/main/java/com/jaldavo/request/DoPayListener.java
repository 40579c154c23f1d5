package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.DoPayCallback;
import com.jaldavo.util.ToastUtil;

class DoPayListener implements Response.Listener {

    final DoPayRequest request;
    final Context context;
    final DoPayCallback callback;

    DoPayListener(DoPayRequest request, Context context, DoPayCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object t) {
        String response = (String) t;
        parseDoPay(response);
    }

    /**
     * On a parse failure a toast is shown, yet onSuccess10 still fires with the previous
     * request.result, at first the empty bean set in DoPayRequest.
     */
    public void parseDoPay(String response) {
        Log.e("TAG", response);
        try {
            request.result = JSON.parseObject(
                    response, new DoPayTypeRef(this));
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
        }

        callback.onSuccess10(request.result);
    }
}
