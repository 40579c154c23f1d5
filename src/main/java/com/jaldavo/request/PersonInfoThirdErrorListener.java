package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.PersonInfoThirdCallback;

/**
 * Volley error handler for PersonInfoThirdRequest: it logs the error's message and stack trace
 * under "TAGS", then forwards the same VolleyError to PersonInfoThirdCallback.onError.
 */
class PersonInfoThirdErrorListener implements  Response.ErrorListener
{
    final PersonInfoThirdRequest owner;
    final PersonInfoThirdCallback listener;

    PersonInfoThirdErrorListener(PersonInfoThirdRequest owner, PersonInfoThirdCallback listener)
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
