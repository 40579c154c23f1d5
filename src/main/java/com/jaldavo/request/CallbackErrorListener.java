package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseObjectCallback35;

class CallbackErrorListener implements Response.ErrorListener{
	
	final CartRequest owner;
	final BaseObjectCallback35 listener;
	
	CallbackErrorListener(CartRequest a1, BaseObjectCallback35 basecallback35)
    {
        owner = a1;
        listener = basecallback35;
    }	

	@Override
	public void onErrorResponse(VolleyError volleyerror) {
		listener.onError4(volleyerror);
	}
}
