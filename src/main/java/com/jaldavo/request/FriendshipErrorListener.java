/*
 * Logs Volley failures of the friendship lookup under the TAGS tag with their stack trace and
 * forwards the unchanged error to FriendshipCallback.onError, the callback that FriendshipListener
 * uses for success.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.FriendshipCallback;

class FriendshipErrorListener implements Response.ErrorListener {
    final FriendshipRequest request;
    final FriendshipCallback callback;

    FriendshipErrorListener(FriendshipRequest request, FriendshipCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAGS", error.getMessage(), error);
        callback.onError(error);
    }

}
