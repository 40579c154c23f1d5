/*
 * Logs Volley failures of the cart payment POST with their stack trace and passes the error to
 * DoPayCallback.onError23, the same callback object DoPayListener reports success to.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.DoPayCallback;

class DoPayErrorListener implements Response.ErrorListener {

    final DoPayRequest request;
    final DoPayCallback callback;

    DoPayErrorListener(DoPayRequest request, DoPayCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onError23(error);
    }

}
