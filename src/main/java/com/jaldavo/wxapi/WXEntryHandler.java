/*
 * Main-thread message loop for the entry activity's login steps. A token message starts the
 * user-info request. A user-info message stores the nickname and either binds to the logged-in uid
 * or registers. A finish message sends message 101 to the application's login callback, when one
 * is set, before closing the activity. Payloads arrive as Bundles in obj, filled by the listeners.
 */
package com.jaldavo.wxapi;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jaldavo.YYJXApplication;
import com.jaldavo.util.PreferenceUtil;

class WXEntryHandler extends Handler {
    final WXEntryActivity activity;

    WXEntryHandler(WXEntryActivity paramString) {
        this.activity = paramString;

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case WXEntryActivity.MSG_TOKEN_RECEIVED:
                Bundle tonkenBundle = (Bundle) msg.obj;
                String accessToken = tonkenBundle.getString("access_token");
                String openid = tonkenBundle.getString("openid");
                String unionid = tonkenBundle.getString("unionid");
                this.activity.fetchUserInfo(openid, accessToken);
                break;
            case WXEntryActivity.MSG_USER_INFO:
                Bundle b = (Bundle) msg.obj;
                String nickname = b.getString("nickname");
                String unionid1 = b.getString("unionid");
                String headimgurl = b.getString("headimgurl");
                String openid1 = b.getString("openid");
                // The nickname is saved before the branch, so it is stored on both the bind and
                // the register path.
                PreferenceUtil.put(this.activity, "weiname", nickname);
                if (this.activity.uid != null && !this.activity.uid.isEmpty()) {
                    // The stored secret_uid is passed as the bind token. The activity serves both
                    // as context and as result callback, so onSuccessWithMessage or onError
                    // receives the outcome.
                    String token = PreferenceUtil.get(this.activity, "secret_uid");
                    this.activity.bindPresenter.bindWeixin(this.activity.uid, openid1, unionid1, nickname, token, activity, activity);
                } else {
                    this.activity.registerUser(nickname, unionid1, headimgurl, openid1);
                }

                break;
            case WXEntryActivity.MSG_FINISH:
                YYJXApplication application = (YYJXApplication) this.activity.getApplication();
                if (application.getLoginCallback() != null) {
                    application.getLoginCallback().sendEmptyMessage(101);
                }
                this.activity.finish();
                break;
        }
    }
}
