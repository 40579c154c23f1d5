/*
 * Same shape as UserRequestListener: a CompletionCallback whose onStart and onError do nothing,
 * holding the fragment without acting on it.
 */
package com.jaldavo.fragment;

import com.android.volley.VolleyError;
import com.jaldavo.callback.CompletionCallback;

class UserRequestListenerAlt
        implements CompletionCallback {
    final UserFragment userFragment;

    UserRequestListenerAlt(UserFragment fragment) {
        userFragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(VolleyError error) {

    }
}
