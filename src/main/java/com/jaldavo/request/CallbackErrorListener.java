/*
 * Volley error handler created with a CartRequest owner; it forwards the VolleyError unchanged to
 * the LoginCallback's onError4 and does nothing else, not even logging.
 */
package com.jaldavo.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.LoginCallback;

class CallbackErrorListener implements Response.ErrorListener{
	
	final CartRequest owner;
	final LoginCallback listener;
	
	CallbackErrorListener(CartRequest owner, LoginCallback listener)
    {
        this.owner = owner;
        this.listener = listener;
    }	

	@Override
	public void onErrorResponse(VolleyError volleyerror) {
		listener.onError4(volleyerror);
	}
}
