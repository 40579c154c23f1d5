package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseObjectCallback13;

class PersonInfoSecondErrorListener implements  Response.ErrorListener
{
    final PersonInfoSecondRequest owner;
    final BaseObjectCallback13 listener;

    PersonInfoSecondErrorListener(PersonInfoSecondRequest a1, BaseObjectCallback13 basecallback13)
    {
        owner = a1;
        listener = basecallback13;
    }

    public void onErrorResponse(VolleyError volleyerror)
    {
        Log.e("TAGS", volleyerror.getMessage(), volleyerror);
        listener.onError(volleyerror);
    }
}
