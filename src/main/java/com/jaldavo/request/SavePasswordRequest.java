/*
 * Saves a new member password with a POST. The values uid, mobile and secret_uid are encoded into
 * the query after the common parameters, while password and check_password go in the form body.
 * SavePasswordSuccessListener parses the reply into result, and SavePasswordErrorListener reports
 * network failures.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.SavePasswordCallback;
import com.jaldavo.util.ImageLoaderUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class SavePasswordRequest extends BaseRequest {
    private String path = "member/save_password?";
    /**
     * SavePasswordSuccessListener overwrites this after each reply that parses.
     */
    BaseObjectBean result = new BaseObjectBean();


    private RequestQueue requestQueue;

    public void savePassword(final String uid, final String mobile,final String password,final String check_password,final String secret_uid,final SavePasswordCallback callback, Context context ) {

        requestQueue = ImageLoaderUtil.getRequestQueue();
        // The two passwords travel only in the POST body.
        String url = baseUrl + path + this.getCommonParams(context)+"&uid="+encode(uid)+"&mobile="+encode(mobile)
                +"&secret_uid="+encode(secret_uid);
        // An anonymous subclass lets getParams read the final password and check_password
        // arguments. Volley calls getParams while building the POST body and form-encodes the map,
        // as UTF-8 by default.
        StringRequest request=new StringRequest(Request.Method.POST,url,new SavePasswordSuccessListener(this,context,callback),new SavePasswordErrorListener(this,callback)) {
            @Override
            protected Map<String, String> getParams() {
                // A fresh map each time getParams is called, holding exactly the two password
                // fields.
                Map<String, String> params = new HashMap<>();
                params.put("password", password);
                params.put("check_password", check_password);
                return params;
            }
        };
        // A single attempt with a 10-second timeout, so the passwords are never resent
        // automatically.
        request.setRetryPolicy(new DefaultRetryPolicy(10000,0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addRequest(request, requestQueue);
    }

    private static String encode(String value) {
        if (value == null) {
            // A null value turns into the text "null" in the query rather than raising an
            // exception.
            return String.valueOf(value);
        }
        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always available on Java platforms, so this only wraps the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
