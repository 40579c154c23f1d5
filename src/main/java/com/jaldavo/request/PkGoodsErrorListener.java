package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseObjectCallback17;

class PkGoodsErrorListener implements  Response.ErrorListener
{
    final PkGoodsRequest owner;
    final BaseObjectCallback17 listener;

    PkGoodsErrorListener(PkGoodsRequest owner, BaseObjectCallback17 listener)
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
