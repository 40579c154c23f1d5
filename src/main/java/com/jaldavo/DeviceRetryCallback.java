/*
 * Completion callback that YYJXApplication.registerDevice passes when a uid is stored; it holds
 * the application, but onStart and onError do nothing.
 */
package com.jaldavo;

import com.android.volley.VolleyError;
import com.jaldavo.callback.CompletionCallback;

class DeviceRetryCallback implements CompletionCallback {
    final YYJXApplication application;

    DeviceRetryCallback(YYJXApplication yYJXApplication) {
        application = yYJXApplication;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(VolleyError ex) {
    }
}
