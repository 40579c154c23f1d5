/*
 * Forwards Volley errors from the share request to the MyShareCallback's onError first, then
 * writes a debug log line containing the error.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.MyShareCallback;

class ShareErrorListener implements Response.ErrorListener {
	final MyShareCallback callback;
	final ShareApi owner;
; 

	ShareErrorListener(ShareApi owner,
			MyShareCallback callback) { 
		this.callback = callback;
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		callback.onError(error); 
		Log.d("TAG", "------MyShare------"+error) ;
	}

}
