/*
 * Fetches one page of a user's own shares and reports it through a MyShareCallback; load is a
 * second entry point that takes its arguments in another order and ends in the same request.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.MyShareCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 我的晒单请求类: the user's shares, by page.
 */
public class ShareApi extends BaseRequest {
    private String path = "member/get_my_share?";

    BaseObjectBean result = new BaseObjectBean();

    private RequestQueue requestQueue;

    public void requestShareList(MyShareCallback callback, String uid, int page, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // uid and page are appended without encoding, page as its decimal value.
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&page=" + page;
        StringRequest request = new StringRequest(url, new ShareListener(this, context, callback), new ShareErrorListener(this, callback));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }

    /**
     * The same list as the share tab of a member centre asks for it.
     */
    public void load(MyShareCallback callback, int page, String uid, Context context) {
        // load takes page before uid, while requestShareList takes uid before page; this call
        // swaps them back, so load(cb, 3, "42", ctx) asks for uid 42, page 3.
        requestShareList(callback, uid, page, context);
    }
}
