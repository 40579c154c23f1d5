/*
 * Reports a failed password-reset request to RegisterCallback.onError9. RegisterErrorListener
 * calls the same method, so a callback shared by both requests receives both kinds of failure
 * through that one method.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FindPasswordErrorListener implements Response.ErrorListener {
    final RegisterRequest owner;
    final com.jaldavo.callback.RegisterCallback callback;

    FindPasswordErrorListener(RegisterRequest owner, com.jaldavo.callback.RegisterCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError9(error);
    }
}
