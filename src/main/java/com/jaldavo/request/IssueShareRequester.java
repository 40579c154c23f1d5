/*
 * Queues a GET to the member/do_shaidan endpoint and routes the reply to
 * IssueShareResponseListener or IssueShareErrorListener.
 */
package com.jaldavo.request;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.util.ImageLoaderUtil;

public class IssueShareRequester extends BaseRequest {
    private RequestQueue requestQueue;
    private String endpoint = "member/do_shaidan";

    public void issueShare(com.jaldavo.callback.IssueShareCallback callback) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // The endpoint has no trailing question mark and no common params are added, so the URL
        // carries no query parameters.
        String url = baseUrl + endpoint;
        StringRequest request = new StringRequest(url, new IssueShareResponseListener( this, callback), new IssueShareErrorListener(this, callback));
        // Uses a 10-second timeout with zero retries, so one timeout reaches the error listener.
        request.setRetryPolicy(
                new DefaultRetryPolicy(10000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addToRequestQueue(request, requestQueue);
    }
}
