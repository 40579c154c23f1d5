/*
 * Parses the password-change reply into a plain BaseObjectBean with fastjson, stores it on the
 * owning request's result field and passes that field to the callback's onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.UpdatePasswordCallback;
import com.jaldavo.util.ToastUtil;

class UpdatePasswordResponseListener implements Response.Listener {
    final UpdatePasswordRequest request;
    final Context context;
    final UpdatePasswordCallback callback;

    UpdatePasswordResponseListener(UpdatePasswordRequest request, Context context, UpdatePasswordCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object obj) {
                // StringRequest delivers the body as a String, which this cast relies on.
                parseResponse((String) obj);
    }

    public void parseResponse(String response) {
        // Uses the same "TAGW" tag as the request and its error listener, so one log filter shows
        // the whole exchange.
        Log.d("TAGW", response);

        try {
            request.result = JSON.parseObject(response,BaseObjectBean.class);
        } catch (Exception e) {
            ToastUtil.show(context, "服务器开了个小差，请稍后再试");
        }

        callback.onSuccess(request.result);
    }

};
