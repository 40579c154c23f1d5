/*
 * Loads one page of PK goods. requestPkGoods appends the signed query, a fixed size=8, and the
 * page, pk_type and uid values to baseUrl and the path. It then queues a StringRequest whose
 * success handler parses the body into BaseObjectBean<PkGoodsObjectBean> and stores it in result.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.PkGoodsCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class PkGoodsRequest extends BaseRequest {

    private String path = "goodspk/get_pk_goods?";

    private RequestQueue requestQueue;
    BaseObjectBean result = new BaseObjectBean();

    public void requestPkGoods(int page, int pkType,String uid, PkGoodsCallback listener,Context context) {

        requestQueue = ImageLoaderUtil.getRequestQueue();
        // For page 2, pkType 1 and uid "u1" the tail is "&size=8&page=2&pk_type=1&uid=u1"; a null
        // uid is concatenated as the text "null".
        String requestUrl = baseUrl + path + getSignQuery(context)+"&size=8&page="+page+"&pk_type="+pkType+"&uid="+uid;//拼装请求的地址
        Log.d("TAG","TagPk---"+requestUrl);
        StringRequest request = new StringRequest(
                requestUrl,
                //请求成功的回调
                new PkGoodsResponseListener(this, context, listener),
                //请求出错时的回调
                new PkGoodsErrorListener(this, listener));
        // 10000 ms timeout and 0 retries, so a failure reaches PkGoodsErrorListener once.
        request.setRetryPolicy(new DefaultRetryPolicy(10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }

}
