/*
 * Completion callback that YYJXApplication.registerDevice passes when no uid is stored; onStart
 * and onError are both empty, so start and failure are ignored.
 */
package com.jaldavo;

import com.android.volley.VolleyError;
import com.jaldavo.callback.CompletionCallback;

class DeviceRegisterCallback implements CompletionCallback {
    final YYJXApplication application;

    DeviceRegisterCallback(YYJXApplication yYJXApplication) {
        application = yYJXApplication;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(VolleyError ex) {
    }
}
