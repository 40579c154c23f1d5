/*
 * Requests the lottery list and queues it; LotteryListListener fills the list field and reports
 * through the callback, while LotteryListErrorListener forwards failures.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.callback.LotteryListCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class LotteryListRequest extends BaseRequest {

    /**
     * Null until the listener first parses a response; each later parse replaces it.
     */
    BaseListBean list;

    private String listPath = "index/get_lottery_list?";


    private RequestQueue queue;

    public void fetchLotteryList(final LotteryListCallback callback, final Context context) {

        queue = ImageLoaderUtil.getRequestQueue();
        // No extra query parameters: the URL is the base, the path and the common parameters
        // alone.
        String url = baseUrl + listPath + getCommonParams(context);
        Log.d("url", url);
        StringRequest mStringRequest = new StringRequest(url, new com.jaldavo.request.LotteryListListener(this, context, callback), new com.jaldavo.request.LotteryListErrorListener(this, callback));
        // One attempt with a 10000 ms timeout and no retries.
        DefaultRetryPolicy mpolicy = new DefaultRetryPolicy(10000, 0, 1);
        mStringRequest.setRetryPolicy(mpolicy);
        ImageLoaderUtil.addToQueue(mStringRequest, queue);
    }
}
