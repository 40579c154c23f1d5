/*
 * Parses a delivered body with fastjson into BaseObjectBean<WinRecordsInfoBean>, stores it as the
 * request's details and passes it to onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.WinRecordsDetailCallback;
import com.jaldavo.util.ToastUtil;

class WinRecordsDetailListener implements Response.Listener {
    WinRecordsDetailListener(WinRecordsDetailRequest request, Context context, WinRecordsDetailCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    final WinRecordsDetailRequest request;
    final Context context;
    final WinRecordsDetailCallback callback;

    @Override
    public void onResponse(Object o) {
        parseResponse((String) o);
    }

    /**
     * If parsing fails, only the toast shows; onSuccess is not called.
     */
    public void parseResponse(String response) {
        Log.d("TAG", response);
        try {
            // WinRecordsDetailType keeps the generic argument, so the payload is built as
            // WinRecordsInfoBean.
            request.details = JSON.parseObject(response, new WinRecordsDetailType(this));
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            // Returning here leaves details as they were and calls nothing on the callback, so the
            // caller gets neither success nor error for a bad body.
            return;
        }
        callback.onSuccess(request.details);
    }
}
