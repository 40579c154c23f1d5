/*
 * Error handler for InvitationListRequest: it logs the VolleyError's message and stack trace under
 * the tag "TAGS", the same tag InvitationListListener uses for response bodies. It then forwards
 * the same error to CommissiondetailsCallback.onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.CommissiondetailsCallback;

class InvitationListErrorListener implements Response.ErrorListener {
    final InvitationListRequest owner;
    final CommissiondetailsCallback paramQueryRequestCallback;

    InvitationListErrorListener(InvitationListRequest paramHomePageRequest, CommissiondetailsCallback paramQueryRequestCallback) {
        this.owner = paramHomePageRequest;
        this.paramQueryRequestCallback = paramQueryRequestCallback;
    }

    public void onErrorResponse(VolleyError paramVolleyError){
        Log.e("TAGS", paramVolleyError.getMessage(), paramVolleyError);
        this.paramQueryRequestCallback.onError(paramVolleyError);
    }
}
