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
            // a parse failure is not reported as a result
            return;
        }
        // This runs only when parsing succeeded, so the result passed on is always fresh.
        callback.onSuccess(loginHolder.result);
    }
}
