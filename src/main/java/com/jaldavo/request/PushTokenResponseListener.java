/*
 * Handles a successful PushTokenRequester reply by logging the body at error level. It holds no
 * callback, so callers are never told the request succeeded.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;

class PushTokenResponseListener implements Response.Listener {
    final PushTokenRequester owner;

    PushTokenResponseListener(PushTokenRequester owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        String responseString = (String) response;
        logPushToken(responseString);
    }

    public void logPushToken(String responseString) {
        Log.e("TAG", responseString);
    }

}
