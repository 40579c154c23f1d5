/*
 * Sends a cart update with the user, item id and quantity, and expects only a status back.
 * EmptyResultListener handles the reply and EmptyResultErrorListener the failure; both get this
 * request and the EmptyResultCallback.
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
public class EmptyRequest extends BaseRequest {
    private String path = "cart/do_update_cart?";

    BaseObjectBean result = new BaseObjectBean();

    private RequestQueue requestQueue;

    public void request(String uid, String id, String num, EmptyResultCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // For uid 7, id 15 and num 3, the query ends "&uid=7&id=15&num=3".
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&id=" + id + "&num=" + num;
        StringRequest request = new StringRequest(url, new EmptyResultListener(this, context, callback), new EmptyResultErrorListener(this, callback));
        // Ten-second timeout and no retries, so a slow update fails once.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
