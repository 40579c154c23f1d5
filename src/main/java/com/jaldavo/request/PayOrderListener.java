/*
 * Parses a pay-order reply into BaseObjectBean<PayOrderBean> and hands it directly to
 * PayOrderCallback.onSuccess. Unlike the other listeners here, it holds no Context and shows no
 * toast. A JSONException is logged and reported through onError22 wrapped in a ParseError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.PayOrderBean;
import com.jaldavo.callback.PayOrderCallback;

class PayOrderListener implements Response.Listener {
    final PayOrderRequest request;
    final PayOrderCallback callback;

    PayOrderListener(PayOrderRequest request, PayOrderCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object t) {
        String response = (String) t;
        parsePayOrder(response);
    }

    public void parsePayOrder(String response) {
        Log.d("TAG", response);

        // Malformed JSON is caught and logged, and the callback is not reached in that case.
        // The parsed object is not stored on the request.
        BaseObjectBean<PayOrderBean> object;
        try {
            object = JSON.parseObject(
                    response, new PayOrderTypeRef(this));
        } catch (JSONException e) {
            Log.e("TAG", "parsePayOrder failed", e);
            callback.onError22(new ParseError(e));
            return;
        }
        callback.onSuccess(object);
    }

}
