/*
 * Loads one page of the user's buy records. load takes the callback first, while the URL orders
 * list_type, page, type and uid. CartListener handles the reply and CallbackErrorListener the
 * failure; both receive this request and the callback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.CartCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 购买记录请求类: the user's buy records (BaseObjectBean of BeanAllLog).
 */
public class CartRequest extends BaseRequest {
    private String path = "member/get_buy_records?";

    BaseObjectBean result = new BaseObjectBean();

    private RequestQueue requestQueue;

    public void load(CartCallback callback, String listType, int page, String type, String uid, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String url = baseUrl + path + getCommonParams(context) + "&list_type=" + listType + "&page=" + page + "&type=" + type + "&uid=" + uid;
        StringRequest request = new StringRequest(url, new CartListener(this, context, callback), new CallbackErrorListener(this, callback));
        // Ten-second timeout and no retries, so a slow page fails once to the error listener.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
