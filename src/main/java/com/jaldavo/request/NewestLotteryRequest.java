/*
 * Requests one page of the newest lotteries and queues it; NewestLotteryListener parses the body
 * into result, and NewestLotteryErrorListener forwards failures.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.NewestLotteryCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class NewestLotteryRequest extends BaseRequest {

    /**
     * Starts as an empty bean and is replaced by each successful parse; failures leave it as it
     * was.
     */
    BaseObjectBean result = new BaseObjectBean();

    private String path = "goods/get_newest_lottery?";

    private RequestQueue queue;

    public void fetchNewestLottery(int size, int page, final NewestLotteryCallback callback, final Context context) {
        queue = ImageLoaderUtil.getRequestQueue();
        // size and page are appended as decimal ints after the common parameters: size 20 and page
        // 2 end the URL with "&size=20&page=2".
        String url = baseUrl + path + getCommonParams(context) + "&size=" + size + "&page=" + page;
        StringRequest mStringRequest = new StringRequest(url, new com.jaldavo.request.NewestLotteryListener(this, context, callback), new com.jaldavo.request.NewestLotteryErrorListener(this, callback));
        // One attempt with a 10000 ms timeout and no retries.
        DefaultRetryPolicy mpolicy = new DefaultRetryPolicy(10000, 0, 1);
        mStringRequest.setRetryPolicy(mpolicy);
        ImageLoaderUtil.addToQueue(mStringRequest, queue);
    }
}
