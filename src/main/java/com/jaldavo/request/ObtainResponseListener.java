/*
 * Parses a reply into ToObtainBean with a new Gson instance for each reply, stores it on the
 * owning request and passes it to onSuccess. A parse exception only shows a toast and returns, so
 * the callback gets neither onSuccess nor onObtainError, and request.result keeps its earlier
 * value.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.ToObtainBean;
import com.jaldavo.callback.ToObtainCallback;
import com.jaldavo.util.ToastUtil;

class ObtainResponseListener implements Response.Listener {
    final ObtainRequest request;
    final Context context;
    final ToObtainCallback callback;

    ObtainResponseListener(ObtainRequest request, Context context, ToObtainCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object obj) {
                // StringRequest delivers the body as a String, which is what this cast relies on.
                parseResponse((String) obj);
    }

    public void parseResponse(String response) {
        Log.d("TAG", response);
        Gson json = new Gson();
        try {
            request.result = json.fromJson(response, ToObtainBean.class);
        } catch (Exception e) {
            ToastUtil.show(context, "服务器开了个小差，请稍后再试");
            return;
        }
        // Runs only when parsing succeeded, passing the result parsed from this reply.
        callback.onSuccess(request.result);
    }

};
