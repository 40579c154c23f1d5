package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.HeadImageCallback;

class HeadImageErrorListener  implements  Response.ErrorListener
{
    final HeadImageUploadRequest owner;
    final HeadImageCallback listener;

    HeadImageErrorListener(HeadImageUploadRequest a1, HeadImageCallback headimagecallback)
    {
        owner = a1;
        listener = headimagecallback;
    }

    public void onErrorResponse(VolleyError volleyerror)
    {
        Log.e("TAGS", volleyerror.getMessage(), volleyerror);
        listener.onError(volleyerror);
    }
}
