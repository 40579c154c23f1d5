/*
 * Sends a GET request confirming receipt of one record and queues it; ConfirmReceivingListener
 * parses the body into result, and ConfirmReceivingErrorListener forwards failures to the same
 * callback.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.WinEcsureBean;
import com.jaldavo.callback.WinEcsureCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class ConfirmReceivingRequest extends BaseRequest {

    /**
     * Starts as an empty bean; the listener replaces it on each parse, so it holds the latest
     * response parsed for this instance.
     */
    WinEcsureBean result = new WinEcsureBean();

    private String confirmPath = "member/do_confirm_receiving?";

    private RequestQueue queue;

    public void confirmReceiving(String uid, String rid, String secretUid, final WinEcsureCallback callback, final Context context) {
        queue = ImageLoaderUtil.getRequestQueue();
        // Parameters follow the common ones in the order uid, rid, secret_uid: uid "5", rid "9"
        // and secretUid "ab" end the URL with "&uid=5&rid=9&secret_uid=ab".
        String url = baseUrl + confirmPath + getCommonParams(context) + "&uid=" + uid + "&rid=" + rid + "&secret_uid=" + secretUid;
        StringRequest mStringRequest = new StringRequest(url, new com.jaldavo.request.ConfirmReceivingListener(this, context, callback), new com.jaldavo.request.ConfirmReceivingErrorListener(this, callback));
        // One attempt with a 10000 ms timeout and no retries.
        DefaultRetryPolicy mpolicy = new DefaultRetryPolicy(10000, 0, 1);
        mStringRequest.setRetryPolicy(mpolicy);
        ImageLoaderUtil.addToQueue(mStringRequest, queue);
    }
}
