/*
 * Error path for SendCodeRequest: it logs the Volley failure with its stack trace under TAGW, then
 * passes the same error to the callback's onError6 method.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.SendCodeCallback;

class SendCodeErrorListener implements Response.ErrorListener{
    final SendCodeRequest owner;

    SendCodeErrorListener(SendCodeRequest sendcoderequest, SendCodeCallback sendcodecallback)
    {
        super();
        this.owner = sendcoderequest;
        this.callback = sendcodecallback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
        Log.e("TAGW", volleyerror.getMessage(), volleyerror);
        // onError6 is the error method that SendCodeCallback declares, so renaming it means
        // changing that interface too.
        callback.onError6(volleyerror);
    }
    final SendCodeCallback callback;
}
