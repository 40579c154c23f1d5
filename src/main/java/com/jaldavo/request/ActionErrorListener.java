package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseObjectCallback15;

class ActionErrorListener implements  Response.ErrorListener
{
    final ActionRequest owner;
    final BaseObjectCallback15 listener;

    ActionErrorListener(ActionRequest owner, BaseObjectCallback15 listener)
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
