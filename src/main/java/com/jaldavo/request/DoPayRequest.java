/*
 * Sends the cart payment as a POST. The uid and packet_id go in the query string after baseUrl and
 * commonParams. The info, secret_uid and a device id go in the form body built by
 * DoPayStringRequest. DoPayListener parses the reply into the result field, which starts as an
 * empty bean.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.WebViewCallBackBean;
import com.jaldavo.callback.DoPayCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class DoPayRequest extends BaseRequest {
    private String endpoint;
    private RequestQueue requestQueue;
    /**
     * Package-visible for DoPayListener to overwrite; the initial empty bean is what a caller
     * receives if nothing replaces it.
     */
    BaseObjectBean<WebViewCallBackBean> result;

    /**
     * 请求地址
     */
    public DoPayRequest() {
        endpoint = "cart/do_pay?";
        result = new BaseObjectBean<WebViewCallBackBean>();
    }


    /**
     * 购物车支付
     *
     * @param info
     * @param uid
     * @param secretUid
     * @param packets
     * @param extra     未使用
     * @param callback
     * @param context
     */
    public void doPay(final String info,String uid, final String secretUid,String packets, String extra, final DoPayCallback callback, final Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String requestString = baseUrl + endpoint + commonParams(context)
                + "&uid=" + uid + "&packet_id=" + packets;
        Log.e("url", requestString);
        // secretUid travels in the POST body rather than the URL; the extra parameter is not used
        // anywhere in this method.
        StringRequest stringRequest = new DoPayStringRequest(this, Request.Method.POST, requestString, new DoPayListener(this, context, callback), new DoPayErrorListener(this, callback), info, secretUid);
        // One attempt with a ten-second timeout, because Volley treats zero retries with
        // multiplier 1 as a single try.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1));
        ImageLoaderUtil.addToRequestQueue(stringRequest, requestQueue);
    }


}
