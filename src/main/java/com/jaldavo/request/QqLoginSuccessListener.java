package com.jaldavo.request;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.QQloginBean;

/**
 * Volley success handler for the QQ login. It stores the parsed bean on the holder, then reports
 * it.
 */
class QqLoginSuccessListener implements Response.Listener {
    final QQLoginRequest loginHolder;
    final com.jaldavo.callback.QQloginCallback callback;

    QqLoginSuccessListener(QQLoginRequest loginHolder, com.jaldavo.callback.QQloginCallback callback) {
        super();
        this.loginHolder = loginHolder;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object object) {
        this.parseResponse((String) object);
    }

    public void parseResponse(String response) {
        Gson gson = new Gson();
        try {
            this.loginHolder.result = gson.fromJson(response, QQloginBean.class);
        } catch (Exception e) {
            // a parse failure silently keeps the previous result
        }
        // This runs whether or not parsing succeeded, so the call alone cannot tell a parse
        // failure from a real result.
        callback.onSuccess(loginHolder.result);
    }
}
