/*
 * A POST StringRequest that carries fixed form fields for the payment call. Volley calls getParams
 * when it encodes the request body, so the values captured at construction are sent as
 * form-encoded pairs alongside the query-string URL.
 */
package com.jaldavo.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.YYJXApplication;

import java.util.HashMap;
import java.util.Map;

class DoPayStringRequest extends StringRequest {

    final DoPayRequest request;
    final  String info;
    final  String secretUid;


    DoPayStringRequest(DoPayRequest request, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String info, String secretUid) {
        super(method, url, listener, errorListener);
        this.request = request;
        this.info = info;
        this.secretUid = secretUid;
    }


    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> map = new HashMap<>();
        map.put("info",info);
        // cache_id is read from the application's static deviceId each time getParams runs, not at
        // construction.
        map.put("cache_id", YYJXApplication.deviceId);
        map.put("secret_uid",secretUid );
        return map;
    }
}
