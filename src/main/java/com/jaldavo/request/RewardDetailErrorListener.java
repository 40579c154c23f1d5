/*
 * Error path for a reward detail request: it logs the Volley error under the TAGW tag with its
 * stack trace, then passes the same error object to RewardDetailCallback.onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.RewardDetailCallback;

class RewardDetailErrorListener implements Response.ErrorListener {

    RewardDetailErrorListener(RewardDetailRequest rewarddetailrequest, RewardDetailCallback rewarddetailcallback)
    {
        super();
        this.owner = rewarddetailrequest;
        this.callback = rewarddetailcallback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
        Log.e("TAGW", volleyerror.getMessage(), volleyerror);
        // The caller gets the original VolleyError, so it can check the subtype or read the
        // network response itself.
        callback.onError(volleyerror);
    }
    final RewardDetailRequest owner;
    final RewardDetailCallback callback;
}
