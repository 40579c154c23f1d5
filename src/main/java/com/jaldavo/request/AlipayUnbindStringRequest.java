package com.jaldavo.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AlipayUnbindStringRequest extends StringRequest {
    final AlipayUnbindRequest owner;

    AlipayUnbindStringRequest(AlipayUnbindRequest alipayunbindrequest, int i, String s, Response.Listener listener, Response.ErrorListener errorlistener, String s1, String s2, String s3)
    {
        super(i, s, listener, errorlistener);
        owner = alipayunbindrequest;
        realName = s1;
        uid = s2;
        alipayNumber = s3;
    }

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

    final String alipayNumber;
    final String realName;
    final String uid;
}
