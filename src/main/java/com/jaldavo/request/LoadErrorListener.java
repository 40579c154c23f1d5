/*
 * Error listener tied to an AddListRequest: it logs the VolleyError with its stack trace and
 * forwards it unchanged to MessageCountCallback.onError3.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoadErrorListener implements Response.ErrorListener {
    final AddListRequest owner;
    final com.jaldavo.callback.MessageCountCallback callback;

    LoadErrorListener(AddListRequest owner, com.jaldavo.callback.MessageCountCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onError3(error);

    }

}
