/*
 * Parses a reply whose payload is an EmptyBean, wrapped in BaseObjectBean, with fastjson. The
 * reply is logged first, the result is stored on the owning request and then given to the
 * callback's onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.EmptyResultCallback;
import com.jaldavo.util.ToastUtil;

class EmptyResponseListener implements Response.Listener {
    final EmptyResultRequest request;
    final Context context;
    final EmptyResultCallback callback;

    EmptyResponseListener(EmptyResultRequest request, Context context, EmptyResultCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object obj) {
                parseResponse((String) obj);
    }

    public void parseResponse(String response) {
        Log.e("TAG", "Tag      ====     " + response);
        try {
            // A parse exception shows a toast and returns early, so neither onSuccess nor onError
            // is called and request.result keeps its earlier value.
            request.result = JSON.parseObject(response, new EmptyTypeReference(this));
        } catch (Exception e) {
            ToastUtil.show(context, "服务器开了个小差，请稍后再试");
            return;
        }
        // Called only after a successful parse.
        callback.onSuccess(request.result);
    }

};
