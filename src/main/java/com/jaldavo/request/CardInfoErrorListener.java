package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.bean.GetCardInfoBean;
import com.jaldavo.callback.BaseCardListCallback;

class CardInfoErrorListener implements Response.ErrorListener {
    final CardInfoRequest owner;
    final BaseCardListCallback<GetCardInfoBean> paramBaseCardListCallback;

    CardInfoErrorListener(CardInfoRequest paramHomePageRequest,
                          BaseCardListCallback<GetCardInfoBean> paramBaseCardListCallback) {
        this.owner = paramHomePageRequest;
        this.paramBaseCardListCallback = paramBaseCardListCallback;
    }

    /**
     * Logs the failure with its stack trace, then forwards the same VolleyError to onCardListError. The
     * success callback is not invoked.
     */
    public void onErrorResponse(VolleyError paramVolleyError) {
        Log.e("TAG", paramVolleyError.getMessage(), paramVolleyError);
        paramBaseCardListCallback.onCardListError(paramVolleyError);
    }
}
