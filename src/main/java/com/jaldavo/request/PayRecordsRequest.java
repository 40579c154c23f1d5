/*
 * Fetches one page of a user's recharge history and reports it through a BaseListCallback, via
 * PayRecordsListener and PayRecordsErrorListener, which both receive this object.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.callback.BaseListCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 充值记录请求类: recharge history, by page.
 */
public class PayRecordsRequest extends BaseRequest {
    private String path = "member/get_recharge_records?";

    /**
     * Starts as an empty list bean, not null.
     */
    BaseListBean result = new BaseListBean();

    private RequestQueue requestQueue;

    public void requestRecords(String uid, int page, BaseListCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // page is appended as its decimal value, so page 2 gives '&page=2'; uid is not encoded.
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&page=" + page;
        StringRequest request = new StringRequest(url, new PayRecordsListener(this, context, callback), new PayRecordsErrorListener(this, callback));
        // No retries, and a 10000 ms timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
