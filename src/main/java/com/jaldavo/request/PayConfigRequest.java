/*
 * Fetches the pay configuration for a given type with a GET request. PayConfigListener parses the
 * body into payConfig and reports it through GetPayConfigCallback, while network failures go to
 * PayConfigErrorListener. payConfig begins as an empty GetPayConfigBean and is replaced on each
 * successful parse.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.GetPayConfigBean;
import com.jaldavo.callback.GetPayConfigCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class PayConfigRequest extends BaseRequest {

    private RequestQueue requestQueue;
    private String urlPath = "open/get_pay_config?";

    GetPayConfigBean payConfig = new GetPayConfigBean();

    public void requestPayConfig(GetPayConfigCallback requestCallback, String type,
                                      Context context) {

        requestQueue = ImageLoaderUtil.getRequestQueue();
        // The URL is assembled twice, once for the log and once for the request, so the two must
        // stay identical if parameters change. Example: type "1" appends "&type=1".
        Log.d("url", baseUrl + urlPath + commonParams(context) + "&type=" + type);
        StringRequest request = new StringRequest(
                baseUrl + urlPath + commonParams(context) + "&type=" + type,
                new PayConfigListener( this, context, requestCallback),
                new PayConfigErrorListener( this, requestCallback));
        request.setRetryPolicy(new DefaultRetryPolicy(
                10000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));// 请求10秒
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
