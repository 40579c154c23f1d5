/*
 * Volley string request that carries the three unbind fields in its POST form body instead of the
 * URL. Volley calls getParams while it builds the body, so the values stored by the constructor
 * are read at send time.
 */
package com.jaldavo.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AlipayUnbindStringRequest extends StringRequest {
    final AlipayUnbindRequest owner;

    AlipayUnbindStringRequest(AlipayUnbindRequest owner, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String realName, String uid, String alipayNumber)
    {
        super(method, url, listener, errorListener);
        this.owner = owner;
        this.realName = realName;
        this.uid = uid;
        this.alipayNumber = alipayNumber;
    }

    /**
     * The body's field names are real_name, uid and alipay_number, and a new map is built on every
     * call.
     */
    @Override
    protected Map<String, String> getParams()
            throws AuthFailureError
    {
        HashMap hashmap = new HashMap();
        hashmap.put("real_name", realName);
        hashmap.put("uid", uid);
        hashmap.put("alipay_number", alipayNumber);
        return hashmap;
    }

    /**
     * These are final and set once in the constructor, so one request object always posts the same
     * values.
     */
    final String alipayNumber;
    final String realName;
    final String uid;
}
