/*
 * Volley error handler for MemberCenterRequest: it logs the failure with its stack trace under
 * "TAGS", then passes the same VolleyError on to MemberCenterCallback.onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.MemberCenterCallback;

class PersonInfoErrorListener implements  Response.ErrorListener
{
    final MemberCenterRequest owner;
    final MemberCenterCallback listener;

    PersonInfoErrorListener(MemberCenterRequest owner, MemberCenterCallback listener)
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
