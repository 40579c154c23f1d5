/*
 * Success listener for AlipayUnbindRequest that hands the raw reply text, unparsed, to
 * StringResultCallback.onAccepted.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.jaldavo.callback.StringResultCallback;

class UnbindSuccessListener implements Response.Listener {
    final AlipayUnbindRequest owner;

    UnbindSuccessListener(AlipayUnbindRequest alipayunbindrequest, StringResultCallback stringresultcallback)
    {
        super();
        owner = alipayunbindrequest;
        callback = stringresultcallback;
    }

    @Override
    public void onResponse(Object obj)
    {
        // The cast relies on the listener being attached to a StringRequest, which delivers the
        // body as a String.
        notifySuccess((String)obj);
    }

    public void notifySuccess(String s){
        callback.onAccepted(s);
    }
    final StringResultCallback callback;
}
