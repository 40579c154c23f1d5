/*
 * Applies to resell the card from one win record. The user id and record id (sent as rid) follow
 * the signed common query. The StringResultCallback gets the reply or the failure. The request
 * times out after 10 seconds with no retry.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.callback.StringResultCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 卡密转卖申请请求类: applies to resell a won card secret.
 */
public class CardSaleRequest extends BaseRequest {
    private String path = "card/apply_sale?";

    private RequestQueue requestQueue;

    public void requestCardSale(String uid, String recordId, Context context, StringResultCallback callback) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&rid=" + recordId;
        StringRequest request = new StringRequest(url, new StringResultListener(callback), new StringResultErrorListener(callback));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
