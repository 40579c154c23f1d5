package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseObjectCallback13;

class PersonInfoSecondErrorListener implements  Response.ErrorListener
{
    final PersonInfoSecondRequest owner;
    final BaseObjectCallback13 listener;

    PersonInfoSecondErrorListener(PersonInfoSecondRequest owner, BaseObjectCallback13 listener)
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
