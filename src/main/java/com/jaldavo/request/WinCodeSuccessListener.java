/*
 * Parses a settings response with Gson into a WinCodeBean stored on the owning WinCodeRequest,
 * then hands winCode to WinCodeCallback.onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.WinCodeBean;
import com.jaldavo.util.ToastUtil;

class WinCodeSuccessListener implements Response.Listener {
    final WinCodeRequest owner;
    final Context context;
    final com.jaldavo.callback.WinCodeCallback callback;

    WinCodeSuccessListener(WinCodeRequest owner, Context context, com.jaldavo.callback.WinCodeCallback callback) {
        super();
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object object) {
        this.parseResponse((String) object);
    }

    public void parseResponse(String response) {
        Log.d("TAG", response);
        Gson gson = new Gson();
        try {
            this.owner.winCode = gson.fromJson(response, WinCodeBean.class);
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
        }
        callback.onSuccess(owner.winCode);
    }
}
