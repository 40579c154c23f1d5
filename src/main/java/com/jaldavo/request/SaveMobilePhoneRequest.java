/*
 * Saves a member's mobile phone number with a GET. The query carries uid, code, mobile and
 * secret_uid after the common parameters, each passed through encode.
 * SaveMobilePhoneSuccessListener parses the reply into result and then calls the callback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.SaveMobilePhoneCallback;
import com.jaldavo.util.ImageLoaderUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SaveMobilePhoneRequest extends BaseRequest {
    /**
     * SaveMobilePhoneSuccessListener replaces this after each successful parse.
     */
    BaseObjectBean result = new BaseObjectBean();

    private String path = "member/save_mobile_phone?";


    private RequestQueue requestQueue;

    public void saveMobilePhone(final String uid, final String code,final String mobile,final String secret_uid,final SaveMobilePhoneCallback callback, Context context ) {

        requestQueue = ImageLoaderUtil.getRequestQueue();
        // The common parameters come first because the path ends with ?, and each extra field is
        // joined by &. For example, a mobile of "+86 138" encodes to %2B86+138, so the plus sign
        // is not read back as a space.
        String url = baseUrl + path + this.getCommonParams(context)+"&uid="+encode(uid)+"&code="+encode(code)+"&mobile="+encode(mobile)+"&secret_uid="+encode(secret_uid);
        StringRequest request=new StringRequest(url,new SaveMobilePhoneSuccessListener(this,context,callback),new SaveMobilePhoneErrorListener(this,callback));
        // One attempt with a 10-second timeout; there is no automatic retry.
        request.setRetryPolicy(new DefaultRetryPolicy(10000,0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }

    /**
     * Percent-encodes one query value as UTF-8.
     */
    private static String encode(String value) {
        if (value == null) {
            // A null value becomes the literal text "null" in the query instead of throwing, so
            // the request is still sent.
            return String.valueOf(value);
        }
        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this wrapper is only there to turn the
            // checked exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

}
