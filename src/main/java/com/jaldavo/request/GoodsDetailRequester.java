/*
 * Builds and queues a GET for one goods item's details. GoodsDetailResponseListener parses the
 * reply into goodsDetail and reports it, while GoodsDetailErrorListener reports transport
 * failures.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.GoodsDetailBean;
import com.jaldavo.util.ImageLoaderUtil;

public class GoodsDetailRequester extends BaseRequest {
    private RequestQueue requestQueue;
    private String endpoint = "goods/get_goods_info?";
    /**
     * Holds the last successfully parsed detail, written by GoodsDetailResponseListener; it is an
     * empty bean until a reply parses.
     */
    BaseObjectBean<GoodsDetailBean> goodsDetail = new BaseObjectBean<>();

    public void loadGoodsDetail(String goods_id, String uid, com.jaldavo.callback.GoodsInfoCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // Example: goods_id 42 and uid 7 give baseUrl + goods/get_goods_info? + common params +
        // &id=42&uid=7; the values are appended as given.
        String url = baseUrl + endpoint + getCommonParams(context) + "&id=" + goods_id + "&uid=" + uid;
        Log.d("url", url);
        StringRequest request = new StringRequest(url, new GoodsDetailResponseListener(this, context, callback), new GoodsDetailErrorListener(this, callback));
        // Uses a 10-second timeout with zero retries, so a slow reply fails once and goes straight
        // to the error listener.
        request.setRetryPolicy(
                new DefaultRetryPolicy(10000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addToRequestQueue(request, requestQueue);
    }
}
