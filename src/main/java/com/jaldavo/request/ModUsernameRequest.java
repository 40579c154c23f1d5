/*
 * Submits a username change as a GET to member/do_mod_username. The uid, the URI-encoded username
 * and secret_uid are appended after the common parameters. The response and the error go to
 * MemberCenterResponseListener and MemberCenterErrorListener, each given this request and the
 * callback.
 */
package com.jaldavo.request;

import android.content.Context;
import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.ModUsernameCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class ModUsernameRequest extends BaseRequest {
    private String endpoint;
    private RequestQueue requestQueue;
    /**
     * Raw BaseObjectBean with no type argument; it starts empty.
     */
    BaseObjectBean result;

    public ModUsernameRequest() {
        endpoint = "member/do_mod_username?";
        result = new BaseObjectBean();
    }

    public void modUsername(final String uid, final String username,
                            final String secretUid, final ModUsernameCallback callback,
                            final Context context) {
        requestQueue = ImageLoaderUtil.getRequestQueue();
        String requestString = baseUrl + endpoint + commonParams(context)
                + "&uid=" + uid + "&username=" + Uri.encode(username) + "&secret_uid="
                + secretUid;
        StringRequest stringRequest = new StringRequest(requestString,
                new MemberCenterResponseListener(this, context, callback),
                new MemberCenterErrorListener(this, callback));
        stringRequest
                .setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1));
        ImageLoaderUtil.addToRequestQueue(stringRequest, requestQueue);
    }

}
