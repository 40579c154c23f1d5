/*
 * Error handler for the SmsCodeApi request that GetCodeListener serves. The VolleyError goes
 * unchanged to SmsCodeCallback.onError, with no logging or toast, which leaves reporting of
 * network and HTTP failures to the caller.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.bean.EmptyBean;
import com.jaldavo.callback.SmsCodeCallback;

class GetCodeErrorListener implements Response.ErrorListener {
    final SmsCodeApi owner;
    final SmsCodeCallback<EmptyBean> paramRequestCallback;

    GetCodeErrorListener(SmsCodeApi paramGetCodeRequet,
                         SmsCodeCallback<EmptyBean> paramRequestCallback) {
        this.owner = paramGetCodeRequet;
        this.paramRequestCallback = paramRequestCallback;
    }
    public void onErrorResponse(VolleyError paramVolleyError) {
        paramRequestCallback.onError(paramVolleyError);
    }
}
