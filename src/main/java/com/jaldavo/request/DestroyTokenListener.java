/*
 * Success handler for DestroyTokenRequest: onResponse forwards to handleResponse, which has an
 * empty body, so nothing reads the server's reply.
 */
package com.jaldavo.request;

import com.android.volley.Response;

class DestroyTokenListener implements Response.Listener<String> {
    final DestroyTokenRequest owner;

    DestroyTokenListener(DestroyTokenRequest paramDestroyTokenRequest) {
        this.owner = paramDestroyTokenRequest;
    }

    public void onResponse(String paramString) {
        handleResponse(paramString);
    }

    public void handleResponse(String paramString) {
    }
}
