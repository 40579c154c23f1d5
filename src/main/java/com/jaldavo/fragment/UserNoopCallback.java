/*
 * CompletionCallback whose onStart and onError both do nothing, so a request using it gets no
 * start or error handling from the fragment.
 */
package com.jaldavo.fragment;

import com.android.volley.VolleyError;
import com.jaldavo.callback.CompletionCallback;

class UserNoopCallback
        implements CompletionCallback {
    final UserFragment userFragment;

    UserNoopCallback(UserFragment userFragment) {
        this.userFragment = userFragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(VolleyError error) {
    }
}
