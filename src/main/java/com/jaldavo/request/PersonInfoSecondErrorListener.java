/*
 * Volley error handler for PersonInfoSecondRequest: it logs the error's message and stack trace
 * under "TAGS", then hands the same VolleyError to PersonInfoSecondCallback.onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.PersonInfoSecondCallback;

class PersonInfoSecondErrorListener implements  Response.ErrorListener
{
    final PersonInfoSecondRequest owner;
    final PersonInfoSecondCallback listener;

    PersonInfoSecondErrorListener(PersonInfoSecondRequest owner, PersonInfoSecondCallback listener)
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
