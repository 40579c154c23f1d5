package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.WinEcsureBean;
import com.jaldavo.callback.WinEcsureCallback;
import com.jaldavo.util.ToastUtil;

class ConfirmReceivingListener implements Response.Listener {
    ConfirmReceivingListener(ConfirmReceivingRequest request, Context context, WinEcsureCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    final ConfirmReceivingRequest request;
    final Context context;
    final WinEcsureCallback callback;

    @Override
    public void onResponse(Object o) {
        // StringRequest delivers a String, so the cast holds.
        parseResponse((String) o);
    }

    /**
     * Gson returns null for an empty body without throwing, so onSuccess can receive null. A
     * malformed body only shows the toast; onSuccess is not called.
     */
    public void parseResponse(String response) {
        Log.d("TAGS", response);
        Gson gson = new Gson();
        try {
            request.result = gson.fromJson(response, WinEcsureBean.class);
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            return;
        }
        callback.onSuccess(request.result);
    }
}
