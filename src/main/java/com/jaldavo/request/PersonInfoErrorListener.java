package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseObjectCallback11;

class PersonInfoErrorListener implements  Response.ErrorListener
{
    final MemberCenterRequest owner;
    final BaseObjectCallback11 listener;

    PersonInfoErrorListener(MemberCenterRequest a1, BaseObjectCallback11 basecallback11)
    {
        owner = a1;
        listener = basecallback11;
    }

    public void onErrorResponse(VolleyError volleyerror)
    {
        Log.e("TAGS", volleyerror.getMessage(), volleyerror);
        listener.onError(volleyerror);
    }
}
