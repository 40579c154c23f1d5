/*
 * Adds a delivery address for the user with one GET. The StringResult listeners pass the reply and
 * any failure straight to the StringResultCallback.
 */
package com.jaldavo.request;

import android.content.Context;
import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.callback.StringResultCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 新增收货地址请求类: adds a delivery address; isDefault "Y" makes it the default one.
 */
public class AddressAddRequest extends BaseRequest {
    private String path = "member/do_add_address?";

    private RequestQueue requestQueue;

    public void addAddress(String uid, String secretUid, String name, String mobile, String address, String isDefault,
                           Context context, StringResultCallback callback) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // Recipient name and address go through Uri.encode, since Chinese text, spaces or '&'
        // would otherwise break the query; the other values are appended as given.
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&secret_uid=" + secretUid
                + "&shouhuoren=" + Uri.encode(name) + "&mobile=" + mobile + "&address=" + Uri.encode(address)
                + "&is_default=" + isDefault;
        StringRequest request = new StringRequest(url, new StringResultListener(callback), new StringResultErrorListener(callback));
        // Ten-second timeout and no retries, so a timed-out add is not sent twice.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
