/*
 * Receives Volley network or HTTP failures for the address-list request, logs them with their
 * stack trace, and forwards the same VolleyError unchanged to the caller's
 * AddressListCallback.onError.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.AddressListCallback;

class AddressListErrorListener implements Response.ErrorListener {

    final AddressListRequest request;
    final AddressListCallback callback;

    AddressListErrorListener(AddressListRequest request, AddressListCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", error.getMessage(), error);
        callback.onError(error);
    }

}
