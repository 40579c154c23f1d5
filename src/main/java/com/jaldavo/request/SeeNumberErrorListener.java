/*
 * Error listener for SeeNumberRequest: it logs the Volley failure with its stack trace under the
 * TAG tag, then passes the same error to SeeNumberCallback.onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.SeeNumberCallback;

class SeeNumberErrorListener implements Response.ErrorListener {

    SeeNumberErrorListener(SeeNumberRequest seeNumberRequest, SeeNumberCallback callback)
	{
		super();
		this.owner = seeNumberRequest;
		this.callback = callback;
	}
	final SeeNumberRequest owner;
	@Override
	public void onErrorResponse(VolleyError paramVolleyError)
	{
		Log.e("TAG", paramVolleyError.getMessage(), paramVolleyError);		//错误日志
        // The caller receives the original error object, not only its message.
        callback.onError(paramVolleyError);
	}
	final SeeNumberCallback callback;
}
