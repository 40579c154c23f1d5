/*
 * Logs Volley failures of the invite-code submission under the TAGS tag with their stack trace and
 * forwards the unchanged error to YaoqingCodeCallback.onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.YaoqingCodeCallback;

class YaoqingCodeErrorListener implements Response.ErrorListener {
    final YaoqingCodeRequest request;
    final YaoqingCodeCallback callback;

    YaoqingCodeErrorListener(YaoqingCodeRequest request, YaoqingCodeCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAGS", error.getMessage(), error);
        callback.onError(error);
    }

}
