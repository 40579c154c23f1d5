/*
 * Error path for SavePasswordRequest: it logs the Volley failure with its stack trace under TAGW,
 * then hands the unchanged error to SavePasswordCallback.onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.SavePasswordCallback;

class SavePasswordErrorListener implements Response.ErrorListener {
    final SavePasswordRequest owner;
    SavePasswordErrorListener(SavePasswordRequest savepasswordrequest, SavePasswordCallback savepasswordcallback)
    {
        super();
        this.owner = savepasswordrequest;
        this.callback = savepasswordcallback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
        Log.e("TAGW", volleyerror.getMessage(), volleyerror);
        // The callback gets the whole VolleyError rather than just its message.
        callback.onError(volleyerror);
    }
    final SavePasswordCallback callback;
}
