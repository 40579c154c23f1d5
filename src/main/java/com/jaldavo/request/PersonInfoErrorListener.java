package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseObjectCallback11;

class PersonInfoErrorListener implements  Response.ErrorListener
{
    final MemberCenterRequest owner;
    final BaseObjectCallback11 listener;

    PersonInfoErrorListener(MemberCenterRequest owner, BaseObjectCallback11 listener)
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
