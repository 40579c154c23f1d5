/*
 * Sends a registration ID, uid and token to the jpushs/get_token endpoint in one GET. Success is
 * only logged by PushTokenResponseListener, while failures go to the CompletionCallback.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.util.ImageLoaderUtil;

public class PushTokenRequester extends BaseRequest {
    private RequestQueue requestQueue;
    private String endpoint = "jpushs/get_token?";

    public void pushToken(String registrationID, String uid, String token, com.jaldavo.callback.CompletionCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // Example: registrationID r1 and uid 7 give the common params followed by
        // &registrationId=r1&uid=7. The token is appended on the next line, so this prefix can be
        // logged alone.
        String urlWithoutToken = baseUrl + endpoint + getCommonParams(context) + "&registrationId=" + registrationID + "&uid=" + uid;
        String url = urlWithoutToken + "&token="+ token;
        // the token is kept out of the log
        Log.d("url", urlWithoutToken);
        StringRequest request = new StringRequest(url, new PushTokenResponseListener(this), new PushTokenErrorListener(this, callback));
        request.setRetryPolicy(
                new DefaultRetryPolicy(10000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addToRequestQueue(request, requestQueue);
    }
}
