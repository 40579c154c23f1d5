/*
 * Completion callback for the login window whose onStart and onError both do nothing, so start and
 * error events are ignored.
 */
package com.jaldavo.activity;

import com.android.volley.VolleyError;
import com.jaldavo.callback.CompletionCallback;

class LoginWindowCallback implements CompletionCallback {
    final LoginWindowActivity activity;

    LoginWindowCallback(LoginWindowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() { }

    @Override
    public void onError(VolleyError error) { }
}
