/*
 * Parses the payment-records reply into a BaseListBean of PayRecodersBean, stores it on the owning
 * PayRecordsRequest, and reports it to BaseListCallback. Network errors and parse errors both end
 * in onError, so the caller handles failure in one place. On a parse failure, a toast is shown as
 * well.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.callback.BaseListCallback;
import com.jaldavo.util.ToastUtil;

class PayRecordsListener implements Response.Listener {
    final PayRecordsRequest request;
    final Context context;
    final BaseListCallback callback;

    PayRecordsListener(PayRecordsRequest request, Context context, BaseListCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object t) {
        String response = (String) t;
        parsePayRecords(response);
    }

    /**
     * On a parse failure a toast is shown and the method returns without calling onSuccess.
     * The full body is logged first.
     */
    public void parsePayRecords(String response) {
        Log.d("TAG", response);

        try {
            // Any exception from fastjson is caught below, so request.result is only replaced by a
            // complete parse.
            request.result = JSON.parseObject(
                    response, new PayRecordsTypeRef(this));
        } catch (Exception e) {
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
            // ParseError wraps the cause, so onError receives the same VolleyError type used for
            // network failures.
            callback.onError(new ParseError(e));
            return;
        }

        callback.onSuccess(request.result);
    }
}
