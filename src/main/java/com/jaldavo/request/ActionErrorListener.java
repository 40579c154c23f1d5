package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseObjectCallback15;

class ActionErrorListener implements  Response.ErrorListener
{
    final ActionRequest owner;
    final BaseObjectCallback15 listener;

    ActionErrorListener(ActionRequest a1, BaseObjectCallback15 basecallback15)
    {
        owner = a1;
        listener = basecallback15;
    }

    public void onErrorResponse(VolleyError volleyerror)
    {
        Log.e("TAGS", volleyerror.getMessage(), volleyerror);
        listener.onBaseObjectError(volleyerror);
    }
}
