/*
 * Confirms which saved address a win record ships to. The record id, address id and secret uid
 * follow the signed common query. EnsureAddressListener handles the reply and
 * EnsureAddressErrorListener the failure.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.WinEnsureAddressBean;
import com.jaldavo.callback.WinEnsureAddressCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 确认收货地址请求类: confirms the delivery address of a win.
 */
public class EnsureAddressRequest extends BaseRequest {
    private String path = "member/do_confirm_address?";

    WinEnsureAddressBean result;

    private RequestQueue requestQueue;

    public void submit(String uid, String id, String addressId, String secretUid, WinEnsureAddressCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&id=" + id + "&address_id=" + addressId + "&secret_uid=" + secretUid;
        StringRequest request = new StringRequest(url, new EnsureAddressListener(this, context, callback), new EnsureAddressErrorListener(this, callback));
        // Ten-second timeout with no retries, so a slow confirmation fails once and is not sent
        // again.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
