package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseObjectCallback35;

class CallbackErrorListener implements Response.ErrorListener{
	
	final CartRequest owner;
	final BaseObjectCallback35 listener;
	
	CallbackErrorListener(CartRequest owner, BaseObjectCallback35 listener)
    {
        this.owner = owner;
        this.listener = listener;
    }	

	@Override
	public void onErrorResponse(VolleyError volleyerror) {
		listener.onError4(volleyerror);
	}
}
