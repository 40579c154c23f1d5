/*
 * Receives the card-info response body, logs it, parses it with fastjson into the owning
 * CardInfoRequest's cardInfo field, then hands that field to the callback. A parse failure only
 * shows a toast: onSuccess still runs with whatever cardInfo held before. That is the empty bean
 * CardInfoRequest creates, unless an earlier call on the same request object replaced it.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.BaseCardListBean;
import com.jaldavo.bean.GetCardInfoBean;
import com.jaldavo.callback.BaseCardListCallback;
import com.jaldavo.util.ToastUtil;

class CardInfoListener implements Response.Listener<String> {
    final CardInfoRequest owner;
    final Context paramContext;
    final BaseCardListCallback<GetCardInfoBean> paramBaseCardListCallback;

    CardInfoListener(CardInfoRequest paramHomePageRequest, Context paramContext,
                     BaseCardListCallback<GetCardInfoBean> paramBaseCardListCallback) {
        this.owner = paramHomePageRequest;
        this.paramContext = paramContext;
        this.paramBaseCardListCallback = paramBaseCardListCallback;
    }

    public void onResponse(String paramString) {
        handleResponse(paramString);
    }

    public void handleResponse(String paramString) {
        Log.d("TAG", paramString);
        try {
            this.owner.cardInfo = (BaseCardListBean) JSON.parseObject(paramString,new CardInfoTypeReference( this));
        } catch (Exception localException) {
            ToastUtil.show(this.paramContext,"服务器开了个小差，请稍后再试");
        }
        // Runs on both paths, because the catch block does not return.
        this.paramBaseCardListCallback.onSuccess(this.owner.cardInfo);
    }
}
