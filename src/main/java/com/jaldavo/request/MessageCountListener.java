/*
 * Parses a message-count response with fastjson into the messageCount field of its AddListRequest
 * owner and passes that field to MessageCountCallback.onSuccess. The Context is used only for the
 * toast shown when parsing fails.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.MessageCountBean;
import com.jaldavo.callback.MessageCountCallback;
import com.jaldavo.util.ToastUtil;

class MessageCountListener implements Response.Listener<String> {
    final AddListRequest owner;
    final Context paramContext;
    final MessageCountCallback paramRequestCallback;

    MessageCountListener(AddListRequest paramHomePageRequest, Context paramContext,
                         MessageCountCallback paramRequestCallback) {
        this.owner = paramHomePageRequest;
        this.paramContext = paramContext;
        this.paramRequestCallback = paramRequestCallback;
    }

    public void onResponse(String paramString) {
        handleResponse(paramString);
    }

    /**
     * The body is logged at error level before parsing. If parsing throws, the toast shows and
     * onSuccess is not called.
     */
    public void handleResponse(String paramString){
        Log.e("TAG", paramString);
        try {
            // The body is parsed straight into MessageCountBean.class, a non-generic target, so no
            // TypeReference is needed here.
            this.owner.messageCount = JSON.parseObject(paramString,
                    MessageCountBean.class);
        }catch (Exception localException1){
            ToastUtil.show(this.paramContext, "服务器开了个小差，请稍后再试");
            return;
        }
        // owner.messageCount is read back after the assignment, so the callback gets the freshly
        // parsed bean.
        this.paramRequestCallback.onSuccess(this.owner.messageCount);
    }
}
