/*
 * Error handler for DestroyTokenRequest. Its onErrorResponse is empty, so any Volley failure is
 * dropped without logging and without notifying anyone.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DestroyTokenErrorListener implements Response.ErrorListener {
    final DestroyTokenRequest owner;

    DestroyTokenErrorListener(DestroyTokenRequest paramDestroyTokenRequest) {
        this.owner = paramDestroyTokenRequest;
    }

    public void onErrorResponse(VolleyError paramVolleyError) {
    }
}
