/*
 * Adds a quantity of one goods to the user's cart with a single GET. MessageCountListener reads
 * the reply and LoadErrorListener reports failures; both get this request and the callback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.MessageCountBean;
import com.jaldavo.callback.MessageCountCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 加入购物车请求类: adds a goods to the shopping list; the reply carries the new cart count.
 */
public class AddListRequest extends BaseRequest {
    private String path = "cart/do_add_cart?";

    MessageCountBean messageCount;

    RequestQueue requestQueue;

    public void addToList(String uid, String num, String goodsId, MessageCountCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // For uid 7, num 2 and goods 15, the query ends "&uid=7&num=2&id=15" after the signed
        // common part.
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&num=" + num + "&id=" + goodsId;
        StringRequest request = new StringRequest(url, new MessageCountListener(this, context, callback),
                new LoadErrorListener(this, callback));
        // Ten-second timeout and no retries, so a slow add is reported as an error and not
        // repeated.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
