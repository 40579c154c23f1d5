/*
 * Handles Volley failures of the lottery-list fetch by logging the message and stack trace and
 * forwarding the error to onError; no toast is shown.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.LotteryListCallback;

class LotteryListErrorListener implements Response.ErrorListener {
    LotteryListErrorListener(LotteryListRequest request, LotteryListCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    final LotteryListRequest request;
    final LotteryListCallback callback;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("TAG", volleyError.getMessage(), volleyError);
        callback.onError(volleyError);
    }
}
