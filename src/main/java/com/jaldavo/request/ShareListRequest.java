/*
 * Fetches one page of the shares posted for one goods and reports them through a
 * ShareListCallback, via ShareListResponseListener and ShareListErrorListener.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.callback.ShareListCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 晒单列表请求类: the users' shares of one goods (BaseListBean of BeanUserShare).
 */
public class ShareListRequest extends BaseRequest {
    private String path = "goods/get_share_list?";

    /**
     * Starts as an empty list bean rather than null.
     */
    BaseListBean result = new BaseListBean();

    private RequestQueue requestQueue;

    public void requestShareList(String shopid, int page, ShareListCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // Unlike the member requests, no uid is sent: shopid selects the goods and page selects
        // the page.
        String url = baseUrl + path + getCommonParams(context) + "&shopid=" + shopid + "&page=" + page;
        StringRequest request = new StringRequest(url, new ShareListResponseListener(this, context, callback), new ShareListErrorListener(this, callback));
        // One attempt, with a 10000 ms timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
