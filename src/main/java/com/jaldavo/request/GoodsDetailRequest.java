/*
 * Fetches goods details. requestGoodsDetail builds a GET URL from baseUrl, the path, the signed
 * query and the id and uid parameters. It wraps the URL in a StringRequest whose handlers are
 * PkGoodsDetailResponseListener and PkGoodsDetailErrorListener, both given this instance, and
 * queues it through ImageLoaderUtil.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.PkGoodsDetailCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class GoodsDetailRequest extends BaseRequest {

    private String path = "goodspk/get_goods_info?";

    private RequestQueue requestQueue;
    BaseObjectBean result = new BaseObjectBean();

    public void requestGoodsDetail(String id, String uid, PkGoodsDetailCallback listener,Context context) {

        requestQueue = ImageLoaderUtil.getRequestQueue();
        String requestUrl = baseUrl + path + getSignQuery(context) + "&id=" + id + "&uid=" + uid;//拼装请求的地址
        Log.e("PK","pk---"+requestUrl);
        StringRequest request = new StringRequest(
                requestUrl,
                //请求成功的回调
                new PkGoodsDetailResponseListener(this, context, listener),
                //请求出错时的回调
                new PkGoodsDetailErrorListener(this, listener));
        // Volley's policy here is a 10000 ms timeout with 0 retries, so a slow or failed call goes
        // to the error handler once and is never resent.
        request.setRetryPolicy(new DefaultRetryPolicy(10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }

}
