/*
 * Error side of SesamePresenter.verify; it holds only the callback, not the request object.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.SesameSeedsCallback;

/**
 * Hands a failed code-word request to the callback.
 */
class SesameErrorListener implements Response.ErrorListener {
    final SesameSeedsCallback callback;

    SesameErrorListener(SesameSeedsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every VolleyError, including timeouts, reaches onError unchanged.
        callback.onError(error);
    }
}
