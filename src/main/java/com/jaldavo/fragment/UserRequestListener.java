/*
 * Implements CompletionCallback with empty onStart and onError bodies; the held fragment is not
 * touched when a request starts or fails.
 */
package com.jaldavo.fragment;

import com.android.volley.VolleyError;
import com.jaldavo.callback.CompletionCallback;

class UserRequestListener
        implements CompletionCallback {
    final UserFragment userFragment;

    UserRequestListener(UserFragment fragment) {
        userFragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(VolleyError error) {

    }
}
