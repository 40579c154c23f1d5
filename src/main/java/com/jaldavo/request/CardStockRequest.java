/*
 * Builds a GET request for one shop's card stock and queues it; CardStockListener gets the body
 * and CardStockErrorListener gets failures, each holding this instance and the caller's callback.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.CardStockBean;
import com.jaldavo.callback.CardStockCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class CardStockRequest extends BaseRequest {

    CardStockBean stock = new CardStockBean();

    private String stockPath = "card/card_stock?";

    private RequestQueue queue;

    public void fetchCardStock(String shop_id, final CardStockCallback callback, final Context context) {
        queue = ImageLoaderUtil.getRequestQueue();
        // The path ends in '?', so the common parameters follow it directly and shop_id is joined
        // with '&': shop_id "12" ends the URL with "&shop_id=12".
        String url = baseUrl + stockPath + getCommonParams(context) + "&shop_id=" + shop_id;
        Log.d("url", url);
        StringRequest mStringRequest = new StringRequest(url, new com.jaldavo.request.CardStockListener(this, context, callback), new com.jaldavo.request.CardStockErrorListener(this, callback));
        // One attempt with a 10000 ms timeout; zero retries leave the backoff multiplier of 1
        // unused.
        DefaultRetryPolicy mpolicy = new DefaultRetryPolicy(10000, 0, 1);
        mStringRequest.setRetryPolicy(mpolicy);
        ImageLoaderUtil.addToQueue(mStringRequest, queue);
    }
}
