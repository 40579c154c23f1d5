/*
 * Parses the update-check response with fastjson through BeanAndroidTypeRef into the owner's
 * versionInfo and passes that field to VersionCheckCallback.onSuccess. On a parse failure the
 * toast shows and onSuccess still runs, with versionInfo holding its earlier value. At first that
 * value is the empty BaseObjectBean from VersionCheckRequest.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.VersionCheckCallback;
import com.jaldavo.util.ToastUtil;

class VersionCheckListener implements Response.Listener<String> {
    final VersionCheckRequest owner;
    final Context paramContext;
    final VersionCheckCallback paramRequestCallback;

    VersionCheckListener(VersionCheckRequest paramHomePageRequest, Context paramContext,
                         VersionCheckCallback paramRequestCallback) {
        this.owner = paramHomePageRequest;
        this.paramContext = paramContext;
        this.paramRequestCallback = paramRequestCallback;
    }

    public void onResponse(String paramString) {
        handleResponse(paramString);
    }

    public void handleResponse(String paramString) {
        try {
            this.owner.versionInfo= JSON.parseObject(paramString,new BeanAndroidTypeRef( this));
        } catch (Exception localException) {
            ToastUtil.show(this.paramContext, "服务器开了个小差，请稍后再试");
        }
        this.paramRequestCallback.onSuccess(this.owner.versionInfo);
        // Logging comes after the callback, so if onSuccess throws, the body is never logged.
        Log.e("TAG", "----GetVersion-----"+paramString);
    }
}
