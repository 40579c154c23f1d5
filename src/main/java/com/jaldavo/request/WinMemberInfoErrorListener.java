/*
 * Handles Volley failures of the winner-info fetch by logging them with the stack trace and
 * forwarding the error to onError, without a toast and without the goods id.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.BaseObjectValueCallback;

class WinMemberInfoErrorListener implements Response.ErrorListener {
    WinMemberInfoErrorListener(WinMemberInfoRequest request, BaseObjectValueCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    final WinMemberInfoRequest request;
    final BaseObjectValueCallback callback;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("TAG", volleyError.getMessage(), volleyError);
        callback.onError(volleyError);
    }
}
