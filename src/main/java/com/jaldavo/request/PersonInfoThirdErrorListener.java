package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseObjectCallback14;

class PersonInfoThirdErrorListener implements  Response.ErrorListener
{
    final PersonInfoThirdRequest owner;
    final BaseObjectCallback14 listener;

    PersonInfoThirdErrorListener(PersonInfoThirdRequest owner, BaseObjectCallback14 listener)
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
