/*
 * Error listener for AlipayUnbindRequest that passes only the failure's message text to
 * StringResultCallback.onRejected and logs nothing.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.StringResultCallback;

class UnbindErrorListener implements Response.ErrorListener {
    final AlipayUnbindRequest owner;

    UnbindErrorListener(AlipayUnbindRequest alipayunbindrequest, StringResultCallback stringresultcallback)
    {
        super();
        owner = alipayunbindrequest;
        callback = stringresultcallback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
        // Only getMessage is passed on, and it can be null, for example for a VolleyError built
        // without a message.
        callback.onRejected(volleyerror.getMessage());
    }


    final StringResultCallback callback;
}
