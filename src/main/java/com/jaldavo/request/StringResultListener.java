package com.jaldavo.request;

import com.android.volley.Response;
import com.jaldavo.callback.StringResultCallback;

/**
 * Hands the raw reply body to the callback; the screen reads the JSON itself.
 */
class StringResultListener implements Response.Listener<String> {
    final StringResultCallback callback;

    StringResultListener(StringResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        callback.onAccepted(response);
    }
}
