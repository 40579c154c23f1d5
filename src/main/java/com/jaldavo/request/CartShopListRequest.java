/*
 * Builds and queues a GET for the cart's shop list. fetchShopList joins baseUrl, path, the shared
 * query parameters from getCommonParams and the uid into one URL. It then attaches a response
 * listener and an error listener, both holding this instance, and hands the request to the queue
 * from ImageLoaderUtil.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.CartShopListCallback;
import com.jaldavo.util.ImageLoaderUtil;

//获取店铺列表
public class CartShopListRequest extends BaseRequest {
    private RequestQueue queue;
    private String path = "cart/do_get_shoplist?";
    //根节点
    BaseObjectBean result = new BaseObjectBean();

    public void fetchShopList(String uid , CartShopListCallback callback, final Context context) {
        queue = ImageLoaderUtil.getRequestQueue();
        // path ends in '?', so getCommonParams' output starts the query string and uid is joined
        // with '&'.
        String url = baseUrl +  path + getCommonParams(context) + "&uid=" + uid;
        Log.d("url", url);
        com.android.volley.toolbox.StringRequest mStringRequest = new com.android.volley.toolbox.StringRequest(url,
                new CartShopListResponseListener(this, context,callback), new CartShopListErrorListener(this, callback));
        // Each attempt waits up to 10000 ms; the backoff multiplier only scales the timeout on a
        // retry.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // 使用上面的有参构造函数的情况下，重试次数设为0次
        ImageLoaderUtil.addRequest(mStringRequest, queue);
    }

}
