/*
 * Error counterpart to FindCodeListener: onErrorResponse passes the VolleyError unchanged to
 * SmsCodeCallback.onError, with no logging or toast. The caller decides how to report network or
 * HTTP failures.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.bean.EmptyBean;
import com.jaldavo.callback.SmsCodeCallback;

class FindCodeErrorListener implements Response.ErrorListener {
    final SmsCodeApi owner;
    final SmsCodeCallback<EmptyBean> paramRequestCallback;

    FindCodeErrorListener(SmsCodeApi paramGetCodeRequet,
                          SmsCodeCallback<EmptyBean> paramRequestCallback) {
        this.owner = paramGetCodeRequet;
        this.paramRequestCallback = paramRequestCallback;
    }
    public void onErrorResponse(VolleyError paramVolleyError) {
        paramRequestCallback.onError(paramVolleyError);
    }
}
