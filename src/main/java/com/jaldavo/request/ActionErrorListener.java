/*
 * Volley error handler for an ActionRequest: it logs the failure's message and stack trace under
 * the "TAGS" tag, then passes the same VolleyError unchanged to the CardActionCallback's
 * onBaseObjectError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.CardActionCallback;

class ActionErrorListener implements  Response.ErrorListener
{
    final ActionRequest owner;
    final CardActionCallback listener;

    ActionErrorListener(ActionRequest owner, CardActionCallback listener)
    {
        this.owner = owner;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError volleyerror)
    {
        Log.e("TAGS", volleyerror.getMessage(), volleyerror);
        listener.onBaseObjectError(volleyerror);
    }
}
