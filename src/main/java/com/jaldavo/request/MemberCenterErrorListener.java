/*
 * Volley error handler tied to a ModUsernameRequest: it logs the error message and stack trace
 * under "TAGS", then forwards the same VolleyError to ModUsernameRequestCallback.onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.ModUsernameRequestCallback;

class MemberCenterErrorListener implements  Response.ErrorListener
{
    final ModUsernameRequest owner;
    final ModUsernameRequestCallback listener;

    MemberCenterErrorListener(ModUsernameRequest owner, ModUsernameRequestCallback listener)
    {
        this.owner = owner;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError volleyerror)
    {
        Log.e("TAGS", volleyerror.getMessage(), volleyerror);
        listener.onError(volleyerror);
    }
}
