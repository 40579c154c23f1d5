/*
 * Error path for SaveMobilePhoneRequest: it logs the failure and its stack trace under the TAGW
 * tag, then forwards the VolleyError to the callback's onError29 method.
 */
package com.jaldavo.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jaldavo.callback.SaveMobilePhoneCallback;

class SaveMobilePhoneErrorListener implements Response.ErrorListener {
    final SaveMobilePhoneRequest owner;

    SaveMobilePhoneErrorListener(SaveMobilePhoneRequest savemobilephonerequest, SaveMobilePhoneCallback savemobilephonecallback)
    {
        super();
        this.owner = savemobilephonerequest;
        this.callback = savemobilephonecallback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror)
    {
        Log.e("TAGW", volleyerror.getMessage(), volleyerror);
        // onError29 is the callback's error method, so changing its name means changing
        // SaveMobilePhoneCallback and this call together.
        callback.onError29(volleyerror);
    }
    final SaveMobilePhoneCallback callback;
}
