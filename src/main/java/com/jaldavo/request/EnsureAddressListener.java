/*
 * Parses a delivered body with fastjson into a WinEnsureAddressBean, stores it on the owning
 * EnsureAddressRequest and passes it to the callback's onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.WinEnsureAddressBean;
import com.jaldavo.callback.WinEnsureAddressCallback;
import com.jaldavo.util.ToastUtil;

class EnsureAddressListener implements Response.Listener {
    EnsureAddressListener(EnsureAddressRequest request, Context context, WinEnsureAddressCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    final EnsureAddressRequest request;
    final Context context;
    final WinEnsureAddressCallback callback;

    @Override
    public void onResponse(Object o) {
        // StringRequest delivers the body as a String; the cast is needed because this listener is
        // declared with a raw type.
        parseResponse((String) o);
    }

    public void parseResponse(String response) {
        Log.d("TAGS", response);
        try {
            request.result = JSON.parseObject(response, WinEnsureAddressBean.class);
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
        }
        // Also reached after a parse failure, so onSuccess follows the toast with whatever
        // request.result held before the failed assignment.
        callback.onSuccess(request.result);
    }
}
