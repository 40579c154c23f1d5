/*
 * Completion callback for the login window whose onStart and onError bodies are empty, so neither
 * event has any effect.
 */
package com.jaldavo.activity;

import com.android.volley.VolleyError;
import com.jaldavo.callback.CompletionCallback;

class LoginWindowEmptyCallback implements CompletionCallback {
    final LoginWindowActivity activity;

    LoginWindowEmptyCallback(LoginWindowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() { }

    @Override
    public void onError(VolleyError error) { }
}
