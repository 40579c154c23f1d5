/*
 * Handles a failed share-list fetch by logging the Volley error with its stack trace, then passing
 * the same error to the callback's onError; no toast is shown.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.ShareListCallback;

class ShareListErrorListener implements Response.ErrorListener {
    final ShareListRequest request;
    final ShareListCallback callback;

    ShareListErrorListener(ShareListRequest request, ShareListCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onError(error);
    }

}
