/*
 * Logs a failed goods-detail request and passes the error to the PkGoodsDetailCallback.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.PkGoodsDetailCallback;

class PkGoodsDetailErrorListener implements  Response.ErrorListener
{
    final GoodsDetailRequest owner;
    final PkGoodsDetailCallback listener;

    PkGoodsDetailErrorListener(GoodsDetailRequest owner, PkGoodsDetailCallback listener)
    {
        this.owner = owner;
        this.listener = listener;
    }

    public void onErrorResponse(VolleyError volleyError)
    {
        Log.e("TAG", volleyError.getMessage(), volleyError);
        listener.onGoodsDetailError(volleyError);
    }
}
