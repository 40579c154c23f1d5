/*
 * Receives the third-party user profile and starts the app login. The avatar URL, screen name and
 * openid are copied into the activity's pending fields, and requestQqLogin is then called with
 * them.
 */
package com.jaldavo.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class LoginWindowUserInfoListener implements UMAuthListener {
    final LoginWindowUMAuthListener outer;

    LoginWindowUserInfoListener(LoginWindowUMAuthListener outer) {
        this.outer = outer;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> info) {
        // info must be non-null. A key missing from the map leaves the matching pending field with
        // its earlier value.
        for (String key : info.keySet()) {
            if (key.equals("profile_image_url")) {
                outer.activity.pendingAccount = info.get(key);
            }
            if (key.equals("screen_name")) {
                outer.activity.pendingCode = info.get(key);
            }
            if (key.equals("openid")) {
                outer.activity.pendingDevice = info.get("openid");
            }
        }
        outer.activity.extraRequest.requestQqLogin(outer.activity, outer.activity.pendingDevice, outer.activity.pendingCode, outer.activity.pendingAccount, outer.activity);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) { }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) { }
}
