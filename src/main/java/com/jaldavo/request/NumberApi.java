/*
 * Fetches the codes bought in one purchase record for a user and reports them through a
 * BuyNumberCallback, via NumberListener or NumberErrorListener; both are given this object and the
 * callback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.BuyNumberCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 夺宝号码请求类: the codes of one buy record (BaseObjectBean of BeanNumber).
 */
public class NumberApi extends BaseRequest {
    private String path = "member/get_buy_number?";

    BaseObjectBean result = new BaseObjectBean();

    private RequestQueue requestQueue;

    public void requestNumber(String uid, String id, BuyNumberCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // uid and id are appended unencoded after the common parameters, so they must already be
        // safe in a query string.
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&id=" + id;
        StringRequest request = new StringRequest(url, new NumberListener(this, context, callback), new NumberErrorListener(this, callback));
        // One try only: a 10000 ms timeout and no retries.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
