/*
 * Passes a failed QQ login request's VolleyError straight to QQloginCallback.onError5. Nothing is
 * logged here, so the failure surfaces only through the callback.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class QqLoginErrorListener implements Response.ErrorListener {
    final QQLoginRequest loginHolder;
    final com.jaldavo.callback.QQloginCallback callback;

    QqLoginErrorListener(QQLoginRequest loginHolder, com.jaldavo.callback.QQloginCallback callback) {
        super();
        this.loginHolder = loginHolder;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError5(error);
    }
}
