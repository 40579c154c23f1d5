/*
 * Decodes a guess-you-like reply with fastjson into a BaseListBean<GuessYouLikeBean>, saves it on
 * the owning requester and reports through onSuccess even when parsing fails. onResponse casts the
 * payload and delegates to handleGuessYouLike.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.GuessYouLikeBean;
import com.jaldavo.util.ToastUtil;

class GuessYouLikeResponseListener implements Response.Listener {
    final GuessYouLikeRequester owner;
    final Context context;
    final com.jaldavo.callback.GuessYouLikeCallback callback;

    GuessYouLikeResponseListener (GuessYouLikeRequester owner, Context context, com.jaldavo.callback.GuessYouLikeCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        String responseString = (String) response;
        handleGuessYouLike(responseString);
    }

    public void handleGuessYouLike (String responseString) {
        Log.d("TAG", responseString);
        try {
            BaseListBean<GuessYouLikeBean> guessYouLike = JSON.parseObject(responseString, new GuessYouLikeTypeRef(this));
            owner.guessYouLikeList = guessYouLike;
        } catch (Exception e) {
            // A failure leaves owner.guessYouLikeList unchanged, so onSuccess below delivers the
            // previous good list, or the initial empty one if none has parsed yet.
            ToastUtil.showToast(context, "服务器开了个小差，请稍后再试");
        }

        callback.onSuccess(owner.guessYouLikeList);
    }
}
