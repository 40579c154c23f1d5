/*
 * Parses the share-list reply into BaseListBean of BeanUserShare with fastjson and stores it on
 * the owning request. On success it calls onSuccess. Unlike most listeners here, it does not log
 * the reply.
 */
package com.jaldavo.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.callback.ShareListCallback;
import com.jaldavo.util.ToastUtil;

class ShareListResponseListener implements Response.Listener {
    final ShareListRequest request;
    final Context context;
    final ShareListCallback callback;

    ShareListResponseListener(ShareListRequest request, Context context, ShareListCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object obj) {
                parseResponse((String) obj);
    }

    public void parseResponse(String response) {
        try {
            request.result = JSON.parseObject(response, new ShareListTypeReference(this));
        } catch (Exception e) {
            ToastUtil.show(context, "服务器开了个小差，请稍后再试");
            callback.onError(new ParseError(e));
            return;
        }
        // Runs only after a successful parse.
        callback.onSuccess(request.result);
    }

};
