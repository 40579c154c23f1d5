package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseObjectCallback16;

class PkGoodsDetailErrorListener implements  Response.ErrorListener
{
    final GoodsDetailRequest owner;
    final BaseObjectCallback16 listener;

    PkGoodsDetailErrorListener(GoodsDetailRequest a1, BaseObjectCallback16 baseCallback16)
    {
        owner = a1;
        listener = baseCallback16;
    }

    public void onErrorResponse(VolleyError volleyError)
    {
        Log.e("TAG", volleyError.getMessage(), volleyError);
        listener.onGoodsDetailError(volleyError);
    }
}
