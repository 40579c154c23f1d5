package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.WinRecordsInfoNewBean;
import com.jaldavo.callback.WinRecordsInfoNewCallback;
import com.jaldavo.util.ToastUtil;

class WinRecordsInfoListener implements Response.Listener {
    WinRecordsInfoListener(WinRecordsInfoRequest request, Context context, WinRecordsInfoNewCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    final WinRecordsInfoRequest request;
    final Context context;
    final WinRecordsInfoNewCallback callback;

    @Override
    public void onResponse(Object o) {
        // StringRequest delivers a String, so the cast holds.
        parseResponse((String) o);
    }

    /**
     * Gson returns null for an empty body without throwing, so onSuccess can get null. A malformed
     * body only shows the toast; onSuccess is not called.
     */
    public void parseResponse(String response) {
        Log.d("TAG", response);
        Gson gson = new Gson();
        try {
            request.records = gson.fromJson(response, WinRecordsInfoNewBean.class);
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            return;
        }
        callback.onSuccess(request.records);
    }
}
