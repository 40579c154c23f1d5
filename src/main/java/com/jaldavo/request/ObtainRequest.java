/*
 * Fetches the top-up amount and bound mobile number for one record and reports them through a
 * ToObtainCallback, using ObtainResponseListener and ObtainErrorListener.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.ToObtainBean;
import com.jaldavo.callback.ToObtainCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 话费充值信息请求类: money and bound mobile for a phone top-up.
 */
public class ObtainRequest extends BaseRequest {
    private String path = "card_zc/get_mobile_info?";

    /**
     * Has no initial bean, so this field is null until something assigns it.
     */
    ToObtainBean result;

    private RequestQueue requestQueue;

    public void requestMobileInfo(String uid, String recordId, ToObtainCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // recordId is sent as the id parameter; both it and uid go in unencoded.
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&id=" + recordId;
        StringRequest request = new StringRequest(url, new ObtainResponseListener(this, context, callback), new ObtainErrorListener(this, callback));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
