/*
 * Submits an invite code with a GET made of baseUrl, the endpoint, commonParams, uid and code. The
 * request is queued once on ImageLoaderUtil's shared queue. YaoqingCodeListener fills result from
 * the reply, and YaoqingCodeErrorListener reports network failures, both to the same
 * YaoqingCodeCallback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.EmptyBean;
import com.jaldavo.callback.YaoqingCodeCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class YaoqingCodeRequest extends BaseRequest {
    private String endpoint;
    private RequestQueue requestQueue;
    /**
     * Package-visible so YaoqingCodeListener can overwrite it; the empty bean from the constructor
     * is delivered if parsing fails.
     */
    BaseObjectBean<EmptyBean> result;

    public YaoqingCodeRequest() {
        endpoint = "member/submit_yaoqing_code?";
        result = new BaseObjectBean<EmptyBean>();
    }

    /**
     * 提交邀请码
     *
     * @param uid
     * @param code
     * @param call
     * @param context
     */
    public void submitYaoqingCode(final String uid, final String code, final YaoqingCodeCallback call,
                                  final Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String requestString = baseUrl + endpoint + commonParams(context)
                + "&uid=" + uid+"&code="+code;

        StringRequest stringRequest = new StringRequest(requestString,
                new YaoqingCodeListener(this, context, call),
                new YaoqingCodeErrorListener(this, call));
        // Ten-second timeout, zero retries and backoff multiplier 1, so the code is sent at most
        // once per call.
        stringRequest
                .setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1));
        ImageLoaderUtil.addToRequestQueue(stringRequest, requestQueue);
    }
}
