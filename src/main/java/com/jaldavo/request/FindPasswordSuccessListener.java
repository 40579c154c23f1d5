/*
 * Handles the response to a password reset. It parses the body with fastjson into a RegisterBean
 * stored on the owning RegisterRequest, then passes registerResult to RegisterCallback.onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.RegisterBean;
import com.jaldavo.util.ToastUtil;

class FindPasswordSuccessListener implements Response.Listener {
    final RegisterRequest owner;
    final Context context;
    final com.jaldavo.callback.RegisterCallback callback;

    FindPasswordSuccessListener(RegisterRequest owner, Context context, com.jaldavo.callback.RegisterCallback callback) {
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
        try {
            // RegisterSuccessListener writes the same field, so a reset response replaces any
            // register result held by the same RegisterRequest.
            this.owner.registerResult = JSON.parseObject(response, RegisterBean.class);
        } catch (Exception e) {
            // The catch only shows a toast and has no return. onSuccess below still runs and
            // receives registerResult as it stood before this response, which starts as the empty
            // RegisterBean.
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
        }
        Log.e("TAG", "----requestFindOutOk---->>" + response);
        callback.onSuccess(owner.registerResult);
    }
}
