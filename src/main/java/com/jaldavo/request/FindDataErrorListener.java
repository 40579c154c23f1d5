/*
 * Error handler for FindDataRequest: it logs the VolleyError's message and stack trace under the
 * tag "TAG", then passes the same error to FindDataCallback.onError. It shows no toast, unlike the
 * parse-failure path in FindDataListener.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.bean.BeanFindData;
import com.jaldavo.callback.FindDataCallback;

class FindDataErrorListener implements Response.ErrorListener {
    final FindDataRequest owner;
    final FindDataCallback<BeanFindData> paramRequestCallback;

    FindDataErrorListener(FindDataRequest paramHomePageRequest,
                          FindDataCallback<BeanFindData> paramRequestCallback) {
        this.owner = paramHomePageRequest;
        this.paramRequestCallback = paramRequestCallback;
    }

    public void onErrorResponse(VolleyError paramVolleyError) {
        Log.e("TAG", paramVolleyError.getMessage(), paramVolleyError);
        paramRequestCallback.onError(paramVolleyError);
    }
}
