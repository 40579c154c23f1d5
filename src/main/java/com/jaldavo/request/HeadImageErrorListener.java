/*
 * Volley error handler for HeadImageUploadRequest: it logs the error's message and stack trace
 * under "TAGS", then passes the same VolleyError to HeadImageCallback.onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.HeadImageCallback;

class HeadImageErrorListener  implements  Response.ErrorListener
{
    final HeadImageUploadRequest owner;
    final HeadImageCallback listener;

    HeadImageErrorListener(HeadImageUploadRequest owner, HeadImageCallback listener)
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
