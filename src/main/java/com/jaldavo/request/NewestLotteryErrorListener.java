package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.NewestLotteryCallback;

class NewestLotteryErrorListener implements Response.ErrorListener {
    NewestLotteryErrorListener(NewestLotteryRequest request, NewestLotteryCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    final NewestLotteryRequest request;
    final NewestLotteryCallback callback;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Logged at debug level. Transport failures and timeouts go to onNewestLotteryError with no toast, and
        // request.result is left unchanged.
        Log.d("TAG", "请求失败" + volleyError.getMessage(), volleyError);
        callback.onNewestLotteryError(volleyError);
    }
}
