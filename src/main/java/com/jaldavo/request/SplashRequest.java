/*
 * Fetches the splash advert with only the common parameters and reports it through a
 * SplashCallback; SplashListener writes the parsed bean into splash.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.SplashBean;
import com.jaldavo.callback.SplashCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 启动广告请求类: the advert the splash screen shows.
 */
public class SplashRequest extends BaseRequest {
    private String path = "index/get_splash?";

    /**
     * Starts as an empty SplashBean and keeps the last parsed value, which SplashListener passes
     * on even when a later reply fails to parse.
     */
    SplashBean splash = new SplashBean();

    private RequestQueue requestQueue;

    public void loadSplash(SplashCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String url = baseUrl + path + getCommonParams(context);
        StringRequest request = new StringRequest(url, new SplashListener(this, context, callback), new SplashErrorListener(callback));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
