/*
 * Sends a commission withdrawal for a user and hands the raw reply body, or the error message, to
 * a StringResultCallback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.callback.StringResultCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 佣金提现请求类: withdraws commission to the bound Alipay account.
 */
public class WithdrawPresenter extends BaseRequest {
    private String path = "invitation/withdraw?";

    private RequestQueue requestQueue;

    public void withdraw(String uid, String amount, Context context, StringResultCallback callback) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // The amount string is sent unchanged as the money parameter, so the caller must get its
        // format right.
        String url = baseUrl + path + getCommonParams(context) + "&uid=" + uid + "&money=" + amount;
        StringRequest request = new StringRequest(url, new StringResultListener(callback), new StringResultErrorListener(callback));
        // With zero retries, Volley does not resend the withdrawal after the ten-second timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }
}
