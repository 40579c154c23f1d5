/*
 * Volley request that parses the whole response body as UTF-8 JSON into a JSONObject. The short
 * constructor picks GET when no body is given and POST otherwise, sending the body as JSON text.
 * Encoding or JSON failures become ParseError responses, which go to the error listener.
 */
package com.jaldavo.wxapi;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class WxJsonRequest extends JsonRequest<JSONObject>{

	public WxJsonRequest(int method, String url, JSONObject jsonRequest,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		super(method, url, jsonRequest == null ? null : jsonRequest.toString(),
				listener, errorListener);
	}
	
	public WxJsonRequest(String url, JSONObject jsonRequest,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		this(jsonRequest == null ? Method.GET : Method.POST, url, jsonRequest,
				listener, errorListener);
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		Response<JSONObject> ret;
		try {
			String jsonString = new String(response.data, "utf-8");
			ret = Response.success(new JSONObject(jsonString),
					HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			ret = Response.error(new ParseError(e));
		} catch (JSONException e) {
			ret = Response.error(new ParseError(e));
		}
		return ret;
	}
	
}
