/*
 * Sends the invitation request to one endpoint through two requestInvitationCode overloads. Both
 * build the same URL and differ only in the callback type, which decides the listener pair. The
 * InvitationCodeLoadCallback form uses InvitationResponseListener, which caches the parsed bean in
 * invitationCode. The InvitationCodeCallback form uses the Bean listeners and only reports.
 */
package com.jaldavo.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.InvitationCodeBean;
import com.jaldavo.util.ImageLoaderUtil;

public class InvitationCodeRequester extends BaseRequest{
    private RequestQueue requestQueue;
    private String endpoint = "invitation/new_man?";
    /**
     * Holds the last bean parsed by the InvitationCodeLoadCallback overload; it starts as an empty
     * InvitationCodeBean.
     */
    InvitationCodeBean invitationCode = new InvitationCodeBean();

    public void requestInvitationCode(String uid, String yaoqing_code, int step, com.jaldavo.callback.InvitationCodeLoadCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        // Example: uid 7, yaoqing_code ABC and step 2 append &uid=7&yaoqing=ABC&step=2 after the
        // common params. The second overload builds the identical URL.
        String url = baseUrl + endpoint + getCommonParams(context) + "&uid=" + uid + "&yaoqing=" + yaoqing_code + "&step=" + step;
        StringRequest request = new StringRequest(url, new InvitationResponseListener(this, context, callback), new InvitationErrorListener(this, callback));
        // Uses a 10-second timeout with no retries, so a timeout goes straight to
        // InvitationErrorListener.
        request.setRetryPolicy(
                new DefaultRetryPolicy(10000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addToRequestQueue(request, requestQueue);
    }

    /**
     * This overload reports through onInvitationCodeSubmitted/onInvitationCodeSubmitError and never stores the result in
     * invitationCode.
     */
    public void requestInvitationCode(String uid, String  yaoqing_code, int step, com.jaldavo.callback.InvitationCodeCallback callback, Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String url = baseUrl + endpoint + getCommonParams(context) + "&uid=" + uid + "&yaoqing=" + yaoqing_code + "&step=" + step;
        StringRequest request = new StringRequest(url, new InvitationBeanResponseListener(this, context, callback), new InvitationBeanErrorListener( this, callback));
        request.setRetryPolicy(
                new DefaultRetryPolicy(10000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderUtil.addToRequestQueue(request, requestQueue);
    }

}
