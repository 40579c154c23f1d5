/*
 * Sends one GET request that applies a money code for a user. AddMoneyCodeSuccessListener parses
 * the reply into the package-visible result field, and AddMoneyCodeErrorListener routes failures
 * to the callback. Each call rebuilds the URL and both listeners, so calls on one instance share
 * only the queue and result fields.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;

public class AddMoneyCodeRequest extends BaseRequest {
    /**
     * AddMoneyCodeSuccessListener assigns this after a successful parse, which is why it is
     * package-private.
     */
    BaseObjectBean result;
    private String urlPath = "cart/do_add_money_code?";
    private RequestQueue queue;

    public void requestAddMoneyCode(String payType, String uid, String money, String code, String addType,
                                    com.jaldavo.callback.AddMoneyCodeCallback callback, Context context) {
        queue = com.jaldavo.util.ImageLoaderUtil.getRequestQueue();
        // The query comes after getCommonParams(context): code is sent as secret_uid, payType as
        // pay_type and addType as add_type.
        final String url = baseUrl + urlPath + getCommonParams(context) + "&uid=" + uid + "&money=" + money
                + "&pay_type=" + payType + "&secret_uid=" + code + "&add_type=" + addType;
        Response.Listener<String> listener = new com.jaldavo.request.AddMoneyCodeSuccessListener(this, context, callback);
        StringRequest request = new StringRequest(url, listener, new com.jaldavo.request.AddMoneyCodeErrorListener(this, callback));
        // The timeout is 10000 ms with 0 retries, so a slow server gets exactly one attempt before
        // onError28 runs.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));
        com.jaldavo.util.ImageLoaderUtil.addRequest(request, queue);
    }
}
