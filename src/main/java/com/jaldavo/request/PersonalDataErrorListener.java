/*
 * Handles a failed user-centre fetch by logging the Volley error with its stack trace, then
 * passing that same error to the callback's onError; no toast is shown.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.PersonaldataCallback;

class PersonalDataErrorListener implements Response.ErrorListener {
    final PersonalDataRequest request;
    final PersonaldataCallback callback;

    PersonalDataErrorListener(PersonalDataRequest request, PersonaldataCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onError(error);
    }

}
