/*
 * Builds a Volley POST request whose form body carries a phone number, a password and a phone
 * code. The constructor only stores the values. getParams builds the map under the keys mobile,
 * password and code whenever Volley asks for the body.
 */
package com.jaldavo.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class RegisterStringRequest extends StringRequest {
    final RegisterRequest owner;
    final String mobile;
    final String password;
    final String code;

    RegisterStringRequest(RegisterRequest owner, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String mobile, String password, String code) {
        super(method, url, listener, errorListener);

        this.owner = owner;
        this.mobile = mobile;
        this.password = password;
        this.code = code;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // A new HashMap is built on each call. Its iteration order, and so the order of fields in
        // the encoded body, is not fixed.
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("code", code);
        return params;
    }
}
