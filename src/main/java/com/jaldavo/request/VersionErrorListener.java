/*
 * Error listener for VersionCheckRequest: it logs the failure under a -----GetVersion----- prefix
 * with its stack trace, then forwards the VolleyError to VersionCheckRequestCallback.onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VersionErrorListener implements Response.ErrorListener {
    final  VersionCheckRequest owner;

    final com.jaldavo.callback.VersionCheckRequestCallback callback;

    VersionErrorListener (VersionCheckRequest owner, com.jaldavo.callback.VersionCheckRequestCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("TAG", "-----GetVersion-----" + volleyError.getMessage(), volleyError);
        callback.onError(volleyError);
    }

}
