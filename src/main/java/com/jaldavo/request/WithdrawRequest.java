/*
 * A StringRequest that carries a real name, uid and Alipay number as form fields. The caller
 * chooses the HTTP method, URL and listeners, and this class only supplies the body parameters.
 */
package com.jaldavo.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class WithdrawRequest extends StringRequest {
    final AlipayBindRequest handler;
    final String realName;
    final String uid;
    final String alipayNumber;

    WithdrawRequest(AlipayBindRequest request, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String realName, String uid, String alipayNumber) {
        super(method, url, listener, errorListener);
        handler = request;
        this.realName = realName;
        this.uid = uid;
        this.alipayNumber = alipayNumber;
    }

    /**
     * Volley reads getParams only for methods that send a body, such as POST, and form-encodes the
     * returned map. A fresh map is built on each call.
     */
    @Override
    protected Map<String, String> getParams()
            throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("real_name", realName);
        params.put("uid", uid);
        params.put("alipay_number", alipayNumber);
        return params;
    }

}
