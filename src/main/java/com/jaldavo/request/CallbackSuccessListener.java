/*
 * Success listener for AlipayBindRequest that passes the raw response body, unparsed, to
 * StringResultCallback.onAccepted.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.jaldavo.callback.StringResultCallback;

class CallbackSuccessListener implements Response.Listener {
    final AlipayBindRequest owner;


    CallbackSuccessListener(AlipayBindRequest alipaybindrequest, StringResultCallback stringresultcallback)
    {
        super();
        owner = alipaybindrequest;
        callback = stringresultcallback;
    }

    @Override
    public void onResponse(Object obj)
    {
        // Volley's StringRequest delivers a String here; attaching this listener to any other
        // request type would make the cast throw ClassCastException.
        notifySuccess((String)obj);
    }

    public void notifySuccess(String s){
        callback.onAccepted(s);
    }

    final StringResultCallback callback;

}
