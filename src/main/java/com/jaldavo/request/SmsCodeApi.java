/*
 * Requests an SMS code for one phone number, either for registration or for password recovery.
 * Both public methods go through send, and they differ only in the type value and the listener
 * pair they pass in, so each reply reaches the listeners for its own purpose.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.EmptyBean;
import com.jaldavo.callback.SmsCodeCallback;
import com.jaldavo.util.ImageLoaderUtil;

/**
 * 短信验证码请求类: the SMS code for registration and for password recovery.
 */
public class SmsCodeApi extends BaseRequest {
    private String path = "member/send_code?";

    public void sendSmsCode(SmsCodeCallback<EmptyBean> callback, String phone, Context context) {
        send("reg", phone, context, new GetCodeListener(this, context, callback), new GetCodeErrorListener(this, callback));
    }

    public void requestGetFindCode(SmsCodeCallback<EmptyBean> callback, String phone, Context context) {
        send("find", phone, context, new FindCodeListener(this, context, callback), new FindCodeErrorListener(this, callback));
    }

    private void send(String type, String phone, Context context, Response.Listener listener, Response.ErrorListener errorListener) {
        // type is 'reg' or 'find', from the two callers; phone is appended unencoded.
        String url = baseUrl + path + getCommonParams(context) + "&type=" + type + "&mobile=" + phone;
        StringRequest request = new StringRequest(url, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The queue is fetched for each request, since this class keeps no requestQueue field.
        ImageLoaderUtil.addRequest(request, ImageLoaderUtil.getRequestQueue());
    }
}
