/*
 * Authorization callback for third-party login. On success it asks the share API for the
 * platform's user profile and hands the result to LoginWindowUserInfoListener. Errors and
 * cancellations only show a short toast.
 */
package com.jaldavo.activity;

import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class LoginWindowUMAuthListener implements UMAuthListener {
    final LoginWindowActivity activity;

    LoginWindowUMAuthListener(LoginWindowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // The auth data map is ignored; only the platform is passed on.
        activity.shareApi.getPlatformInfo(activity, platform,new LoginWindowUserInfoListener(this));
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        Toast.makeText(activity.getApplicationContext(), "Authorize fail", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        Toast.makeText(activity.getApplicationContext(), "Authorize cancel", Toast.LENGTH_SHORT).show();
    }
}
