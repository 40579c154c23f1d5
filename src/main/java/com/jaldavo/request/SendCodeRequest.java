/*
 * Asks the server to send a code with a GET whose query carries type and mobile after the common
 * parameters. SendCodeSuccessListener parses the reply with Gson into result before calling the
 * callback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.SendCodeCallback;
import com.jaldavo.util.ImageLoaderUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SendCodeRequest extends BaseRequest{
    private String path = "member/send_code?";
    /**
     * SendCodeSuccessListener replaces this after each reply that parses.
     */
    BaseObjectBean result = new BaseObjectBean();


    private RequestQueue requestQueue;

    public void sendCode(final String type, final String mobile,final SendCodeCallback callback, Context context ) {

        requestQueue = ImageLoaderUtil.getRequestQueue();
        // Each extra value is URL-encoded; for example, a mobile of "138 0000" is sent as
        // 138+0000, so the space cannot break the URL.
        String url = baseUrl + path + this.getCommonParams(context)+"&type="+encode(type)+"&mobile="+encode(mobile);
        StringRequest request=new StringRequest(url,new SendCodeSuccessListener(this,context,callback),new SendCodeErrorListener(this,callback));
        // A 10-second timeout and no retries, so a slow reply leads to one error callback rather
        // than repeated code requests.
        request.setRetryPolicy(new DefaultRetryPolicy(10000,0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }

    /**
     * Encodes one query value as UTF-8.
     */
    private static String encode(String value) {
        if (value == null) {
            // A null value is sent as the text "null" instead of throwing.
            return String.valueOf(value);
        }
        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

}
