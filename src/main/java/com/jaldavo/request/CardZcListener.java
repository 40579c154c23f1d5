/*
 * Success handler for CardZcRequest: it logs the body, parses it with Gson into the owner's result
 * field, and passes that same object to CardZcCallback.onSuccess. Because result lives on the
 * request object, repeated calls on one CardZcRequest overwrite it.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.CardZcCallback;
import com.jaldavo.util.ToastUtil;

class CardZcListener implements Response.Listener<String> {
    final CardZcRequest owner;
    final Context paramContext;
    final CardZcCallback paramRequestCallback;

    CardZcListener(CardZcRequest paramHomePageRequest, Context paramContext, CardZcCallback paramRequestCallback) {
        this.owner = paramHomePageRequest;
        this.paramContext = paramContext;
        this.paramRequestCallback = paramRequestCallback;
    }

    public void onResponse(String response){
        handleResponse(response);
    }

    /**
     * Uses Gson here rather than fastjson. If parsing throws, only the toast shows; onSuccess is
     * not called.
     */
    public void handleResponse(String paramString) {
        Log.d("TAG", paramString);
        // A new Gson is built for each response, before the try, so only fromJson failures reach
        // the catch.
        Gson mGson=new Gson();
        try {
            this.owner.result =  mGson.fromJson(paramString, BaseObjectBean.class);
        } catch (Exception localException) {
            ToastUtil.show(this.paramContext,"服务器开了个小差，请稍后再试");
            return;
        }
        paramRequestCallback.onSuccess(this.owner.result);
    }
}
