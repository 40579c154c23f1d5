package com.jaldavo.request;

import android.content.Context;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.GetPayConfigBean;
import com.jaldavo.callback.GetPayConfigCallback;
import com.jaldavo.util.ToastUtil;

class PayConfigListener implements Response.Listener<String> {
    final PayConfigRequest owner;
    final Context paramContext;
    final GetPayConfigCallback paramRequestCallback;

    PayConfigListener(PayConfigRequest paramHomePageRequest, Context paramContext,
                      GetPayConfigCallback paramRequestCallback) {
        this.owner = paramHomePageRequest;
        this.paramContext = paramContext;
        this.paramRequestCallback = paramRequestCallback;
    }
    public void onResponse(String response){
        handleResponse(response);
    }

    /**
     * Gson is created inside the try, so its construction is covered by the same catch. On
     * failure, a message is shown and onSuccess is not called.
     */
    public void handleResponse(String paramString) {
        try {
            Gson mGson=new Gson();
            // The result is kept on the owning request and replaced by each later response.
            this.owner.payConfig = mGson.fromJson(paramString,
                    GetPayConfigBean.class);
        } catch (Exception localException) {
            ToastUtil.show(this.paramContext, "服务器开了个小差，请稍后再试");
            return;
        }
        this.paramRequestCallback.onSuccess(this.owner.payConfig);
    }
}
