/*
 * Fetches the order summary shown before payment and reports it through a PayOrderCallback;
 * PayOrderListener is given no Context, unlike most listeners here.
 */
package com.jaldavo.request;

import android.content.Context;
import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.callback.PayOrderCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 订单信息请求类: the order summary (goods, total, balance) before paying.
 */
public class PayOrderRequest extends BaseRequest {
    private String path = "cart/do_get_order?";

    private RequestQueue requestQueue;

    public void getPayOrder(String info, String uid, PayOrderCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // info is passed through Uri.encode, so characters such as '&' or '=' in it cannot split
        // the query; uid is appended as given.
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&info=" + Uri.encode(info);
        StringRequest request = new StringRequest(url, new PayOrderListener(this, callback), new PayOrderErrorListener(this, callback));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
