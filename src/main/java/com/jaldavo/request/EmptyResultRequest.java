/*
 * Sends a cart delete for one of the user's item ids and expects only a status back. The reply
 * goes to EmptyResponseListener and failures to EmptyErrorListener. These are other listener
 * classes than EmptyRequest uses for the same callback type.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.EmptyResultCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * Status-only request (BaseObjectBean of EmptyBean); no caller in the tree.
 */
public class EmptyResultRequest extends BaseRequest {
    private String path = "cart/do_del_cart?";

    BaseObjectBean result = new BaseObjectBean();

    private RequestQueue requestQueue;

    public void request(String uid, String id, EmptyResultCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&id=" + id;
        StringRequest request = new StringRequest(url, new EmptyResponseListener(this, context, callback), new EmptyErrorListener(this, callback));
        // Ten-second timeout and no retries, so a failed delete is reported, not repeated.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
