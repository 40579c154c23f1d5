/*
 * Parses a delivered body with fastjson into BaseListBean<WinRecodersBean>, stores it as the
 * request's records and passes it to onSuccess6; a body that fails to parse reaches onError14
 * instead.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.callback.WinRecordersListCallback;
import com.jaldavo.util.ToastUtil;

class WinRecordersListListener implements Response.Listener {
    WinRecordersListListener(WinRecordRequest request, Context context, WinRecordersListCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    final WinRecordRequest request;
    final Context context;
    final WinRecordersListCallback callback;

    @Override
    public void onResponse(Object o) {
        // The cast is needed because the raw Listener receives the String body as Object.
        parseResponse((String) o);
    }

    /**
     * If parsing fails, the toast shows and the parse error goes to onError14.
     */
    public void parseResponse(String response) {
        Log.d("TAG", response);
        try {
            request.records = JSON.parseObject(response, new WinRecordersListType(this));
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            // ParseError wraps the cause so the callback handles bad bodies like network errors;
            // the early return keeps onSuccess6 from running and leaves records unchanged.
            callback.onError14(new ParseError(e));
            return;
        }
        callback.onSuccess6(request.records);
    }
}
