/*
 * Sends the jpushs/destroy_token GET request carrying uid and token after the common parameters.
 * Its listeners do nothing with the reply or with errors. The URL is logged under the tag "url"
 * before the request is queued.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.callback.EmptyCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class DestroyTokenRequest extends BaseRequest {
    private RequestQueue requestQueue;
    private String urlPath = "jpushs/destroy_token?";

    public void requestDestroyToken(String paramString1, String paramString2,
                                    EmptyCallback paramEmptyCallback, Context paramContext) {
        this.requestQueue = ImageLoaderUtil.getRequestQueue();
        // paramString1 becomes uid and paramString2 becomes token, in that order.
        String str = this.baseUrl + this.urlPath + commonParams(paramContext) + "&uid=" + paramString1 + "&token=" + paramString2;
        Log.d("url", str);
        StringRequest localStringRequest = new StringRequest(str, new DestroyTokenListener( this),
                new DestroyTokenErrorListener( this));
        // One 10 s attempt, with zero retries.
        localStringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));
        ImageLoaderUtil.addRequest(localStringRequest, this.requestQueue);
    }
}
