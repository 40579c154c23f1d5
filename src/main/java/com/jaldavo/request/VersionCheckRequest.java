/*
 * Sends the member/do_check_update GET request with a type parameter. VersionCheckListener handles
 * parsing and VersionErrorListener handles failures, and both are given this object and the
 * callback. versionInfo is the shared slot the listener writes to and then passes on.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.VersionCheckCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class VersionCheckRequest extends BaseRequest {

    private RequestQueue requestQueue;

    private String urlPath = "member/do_check_update?";

    BaseObjectBean versionInfo = new BaseObjectBean();

    public void requestVersionCheck(String type, final VersionCheckCallback requestCallback,
                                final Context context) {

        requestQueue = ImageLoaderUtil.getRequestQueue();
        // Example: type "2" appends "&type=2" after the common parameters.
        String url = baseUrl
                + urlPath
                + commonParams(context)
                + "&type="
                + type;
        StringRequest request = new StringRequest(url,new VersionCheckListener(this, context,
                requestCallback), new VersionErrorListener(this, requestCallback));
        // One 10 s attempt, with no retries.
        request.setRetryPolicy(new DefaultRetryPolicy(
                10000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));// 请求10秒
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
