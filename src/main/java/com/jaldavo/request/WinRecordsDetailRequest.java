/*
 * Fetches the details of one win record for a user as a GET on the shared Volley queue. The
 * listeners built here receive this request and the callback, and pass the reply or the failure
 * on.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.WinRecordsDetailCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 中奖记录详情请求类 (BaseObjectBean of WinRecordsInfoBean).
 */
public class WinRecordsDetailRequest extends BaseRequest {
    private String path = "member/get_win_records_info?";

    BaseObjectBean details = new BaseObjectBean();

    private RequestQueue requestQueue;

    public void requestDetails(String uid, String id, String secretUid, WinRecordsDetailCallback callback, Context context) {
        // ImageLoaderUtil.init must have run first, or the queue is null and addRequest cannot add
        // to it.
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // The parameters go in as given, in the order id, uid, secret_uid, which differs from the
        // argument order uid, id, secretUid.
        String url = baseUrl + path + getCommonParams(context) + "&id=" + id + "&uid=" + uid + "&secret_uid=" + secretUid;
        StringRequest request = new StringRequest(url, new WinRecordsDetailListener(this, context, callback), new WinRecordsDetailErrorListener(this, callback));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
