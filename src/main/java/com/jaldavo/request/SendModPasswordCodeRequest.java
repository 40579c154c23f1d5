/*
 * Requests a code for the password change flow with a GET whose query carries uid, mobile and
 * secret_uid after the common parameters. Each value is URL-encoded.
 * SendModPasswordCodeSuccessListener parses the reply with Gson into result; the error listener
 * handles network failures.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.SendModPasswordCodeCallback;
import com.jaldavo.util.ImageLoaderUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SendModPasswordCodeRequest extends BaseRequest {
    private String path = "member/send_mod_password_code?";
    /**
     * Holds the last parsed reply; SendModPasswordCodeSuccessListener overwrites it after each
     * successful parse.
     */
    BaseObjectBean result = new BaseObjectBean();


    private RequestQueue requestQueue;

    public void sendModPasswordCode(final String uid, final String mobile,final String secret_uid,final SendModPasswordCodeCallback callback, Context context ) {

        requestQueue = ImageLoaderUtil.getRequestQueue();
        // The path ends with ?, so the common parameters come first and each encoded field is
        // appended with &.
        String url = baseUrl + path + this.getCommonParams(context)+"&uid="+encode(uid)+"&mobile="+encode(mobile)+"&secret_uid="+encode(secret_uid);
        StringRequest request=new StringRequest(url,new SendModPasswordCodeSuccessListener(this,context,callback),new SendModPasswordCodeErrorListener(this,callback));
        // One attempt with a 10-second timeout, so at most one code request goes out per call.
        request.setRetryPolicy(new DefaultRetryPolicy(10000,0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }

    /**
     * Percent-encodes one query value as UTF-8, for example turning "a&b" into a%26b.
     */
    private static String encode(String value) {
        if (value == null) {
            // A null value is appended as the literal text "null".
            return String.valueOf(value);
        }
        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this only converts the checked exception into an
            // unchecked one.
            throw new IllegalStateException(e);
        }
    }

}
