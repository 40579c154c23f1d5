/*
 * Creates a recharge order for a user with the chosen amount and payment type, and reports the
 * reply through a RechargeCallback via RechargeSuccessListener and RechargeErrorListener.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.RechargeCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 充值下单请求类: creates a recharge order (BaseObjectBean of RechargeBean).
 */
public class RechargeRequest extends BaseRequest {
    private String path = "cart/do_add_money_code?";

    BaseObjectBean result = new BaseObjectBean();

    private RequestQueue requestQueue;

    public void requestRecharge(String payType, String uid, String money, RechargeCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // money and payType are appended as given, so a caller passing '10' gets '&money=10'
        // followed by '&pay_type=' and the type string; nothing is encoded.
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&money=" + money + "&pay_type=" + payType;
        StringRequest request = new StringRequest(url, new RechargeSuccessListener(this, context, callback), new RechargeErrorListener(this, callback));
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
