/*
 * Requests one page of past results for a goods item as a GET on the shared Volley queue. The
 * listeners it builds receive this request and the callback, and pass the reply or the failure on.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.WinAgoCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 往期揭晓请求类: past winners of one goods, by page.
 */
public class WinAgoRequest extends BaseRequest {
    private String path = "goods/get_win_ago?";

    BaseObjectBean result = new BaseObjectBean();

    private RequestQueue requestQueue;

    public void load(int page, String sid, WinAgoCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // The path already ends in '?', so the common BaseRequest parameters open the query and
        // sid and page follow; page 2 ends the URL with '&page=2'.
        String url = baseUrl + path + getCommonParams(context) + "&sid=" + sid + "&page=" + page;
        StringRequest request = new StringRequest(url, new WinAgoResponseListener(this, context, callback), new WinAgoErrorListener(this, callback));
        // A ten-second timeout and no retries, so a slow call fails once to the error listener;
        // the backoff multiplier only scales retries.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
