package com.jaldavo.request;

import android.util.Log;

import com.alibaba.fastjson.JSON;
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

        // There is no catch here, so malformed JSON throws out of onResponse and the callback is
        // never reached. The parsed object is not stored on the request.
        BaseObjectBean<PayOrderBean> object = JSON.parseObject(
                response, new PayOrderTypeRef(this));
        callback.onSuccess(object);
    }

}
