/*
 * Queues a GET for the guess-you-like list, built only from baseUrl, the endpoint and the common
 * params. The response listener stores the parsed list in guessYouLikeList, and the error listener
 * forwards failures.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.GuessYouLikeBean;
import com.jaldavo.util.ImageLoaderUtil;

public class GuessYouLikeRequester extends BaseRequest {
    private RequestQueue requestQueue;
    private String endpoint = "member/get_guess_you_like?";
    /**
     * Holds the last list that parsed. It starts empty, and it is what the callback receives if a
     * later reply fails to parse.
     */
    BaseListBean<GuessYouLikeBean> guessYouLikeList = new BaseListBean<>();

    public void loadGuessYouLike( com.jaldavo.callback.GuessYouLikeCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String url = baseUrl + endpoint + getCommonParams(context);
        StringRequest request = new StringRequest(url, new GuessYouLikeResponseListener(this, context, callback), new GuessYouLikeErrorListener(this, callback));
        request.setRetryPolicy(
                new DefaultRetryPolicy(10000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addToRequestQueue(request, requestQueue);
    }
}
