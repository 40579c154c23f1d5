/*
 * Parses the splash reply into the owning SplashRequest's splash field and always calls onSuccess
 * afterwards.
 */
package com.jaldavo.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.SplashBean;
import com.jaldavo.callback.SplashCallback;
import com.jaldavo.util.ToastUtil;

class SplashListener implements Response.Listener<String> {
    final SplashRequest owner;
    final Context context;
    final SplashCallback callback;

    SplashListener(SplashRequest owner, Context context, SplashCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        try {
            owner.splash = JSON.parseObject(response, SplashBean.class);
        } catch (Exception e) {
            // There is no return here: after the toast, onSuccess still gets the bean left from
            // before, which is the empty SplashBean the request starts with if nothing has parsed
            // yet.
            ToastUtil.show(context, "服务器开了个小差，请稍后再试");
        }
        callback.onSuccess(owner.splash);
    }
}
