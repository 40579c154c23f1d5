/*
 * Loads the find page list with only the signed common query as parameters. FindDataListener
 * handles the reply for a callback typed for BeanFindData, and FindDataErrorListener reports
 * failures; both are given this request.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.BeanFindData;
import com.jaldavo.callback.FindDataCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 发现页请求类: the find page list (BaseListBean of BeanFindData).
 */
public class FindDataRequest extends BaseRequest {
    private String path = "index/get_find_data?";

    BaseListBean findData = new BaseListBean();

    private RequestQueue requestQueue;

    public void load(FindDataCallback<BeanFindData> callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String url = baseUrl + path + getCommonParams(context);
        StringRequest request = new StringRequest(url, new FindDataListener(this, context, callback), new FindDataErrorListener(this, callback));
        // Ten-second timeout and no retries, so a slow load fails once to the error listener.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
