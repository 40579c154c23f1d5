package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.ToObtainCallback;

/**
 * Network and HTTP errors go only to onObtainError; request.result stays unchanged and no toast is
 * shown.
 */
class ObtainErrorListener implements Response.ErrorListener {
    final ObtainRequest request;
    final ToObtainCallback callback;

    ObtainErrorListener(ObtainRequest request, ToObtainCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onObtainError(error);
    }

}
