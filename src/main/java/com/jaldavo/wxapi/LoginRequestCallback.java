/*
 * Completion callback passed to the push-token upload. It keeps the login handler reference but
 * ignores start and error events.
 */
package com.jaldavo.wxapi;

import com.android.volley.VolleyError;
import com.jaldavo.callback.CompletionCallback;

class LoginRequestCallback implements CompletionCallback {
    final LoginResponseHandler parentHandler;

    LoginRequestCallback(LoginResponseHandler h) {
        this.parentHandler = h;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(VolleyError error) {
    }
}
