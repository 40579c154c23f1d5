/*
 * Carries the login form for a Volley string request: whatever method and URL the caller passes,
 * getParams supplies the account and password fields.
 */
package com.jaldavo.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body of the login: the account name and the encoded password.
 */
class LoginRequest extends StringRequest {
    final LoginApi owner;
    final String name;
    final String pwd;

    LoginRequest(LoginApi owner, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String name, String pwd) {
        super(method, url, listener, errorListener);
        this.owner = owner;
        this.name = name;
        this.pwd = pwd;
    }

    /**
     * Volley reads these pairs as the form-encoded body for POST or PUT requests; a fresh map is
     * built on each call, under the keys mobile and password.
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", name);
        params.put("password", pwd);
        return params;
    }
}
