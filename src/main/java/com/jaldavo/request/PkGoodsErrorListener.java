/*
 * Volley error handler for PkGoodsRequest: it logs the message and stack trace under "TAG", then
 * forwards the VolleyError to PkGoodsCallback.onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.PkGoodsCallback;

class PkGoodsErrorListener implements  Response.ErrorListener
{
    final PkGoodsRequest owner;
    final PkGoodsCallback listener;

    PkGoodsErrorListener(PkGoodsRequest owner, PkGoodsCallback listener)
    {
        this.owner = owner;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError volleyError)
    {
        Log.e("TAG", volleyError.getMessage(), volleyError);
        listener.onError(volleyError);
    }
}
