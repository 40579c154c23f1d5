/*
 * Forwards a failed IssueShareRequester call unchanged to IssueShareCallback.onError. Unlike the
 * other error listeners in this package, it writes no log line.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IssueShareErrorListener implements Response.ErrorListener {
    final IssueShareRequester owner;
    final com.jaldavo.callback.IssueShareCallback callback;

    IssueShareErrorListener(IssueShareRequester owner, com.jaldavo.callback.IssueShareCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(error);
    }
}
