package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseObjectCallback12;

class MemberCenterErrorListener implements  Response.ErrorListener
{
    final ModUsernameRequest owner;
    final BaseObjectCallback12 listener;

    MemberCenterErrorListener(ModUsernameRequest owner, BaseObjectCallback12 listener)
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
