/*
 * Logs Volley failures of the pay-order request and passes them to PayOrderCallback.onError22, the
 * same method PayOrderListener uses when the body cannot be parsed.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.PayOrderCallback;

class PayOrderErrorListener implements Response.ErrorListener {
    final PayOrderRequest request;
    final PayOrderCallback callback;

    PayOrderErrorListener(PayOrderRequest request, PayOrderCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onError22(error);
    }

}
