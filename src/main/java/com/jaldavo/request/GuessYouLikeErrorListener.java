/*
 * Error listener for GuessYouLikeRequester: it logs the VolleyError with its stack trace, then
 * passes it unchanged to the GuessYouLikeCallback's onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GuessYouLikeErrorListener implements Response.ErrorListener {
    final GuessYouLikeRequester owner;

    final com.jaldavo.callback.GuessYouLikeCallback callback;

    GuessYouLikeErrorListener(GuessYouLikeRequester owner, com.jaldavo.callback.GuessYouLikeCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onError(error);
    }

}
