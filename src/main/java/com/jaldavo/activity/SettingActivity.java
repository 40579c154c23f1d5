/*
 * A settings menu whose clicks open the update-password, set-password and sesame screens, or log
 * out. Logging out asks the server to drop the device token and clears the stored preferences
 * without waiting for the reply. It then sends a local broadcast and closes the screen.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.jaldavo.R;
import com.jaldavo.YYJXApplication;
import com.jaldavo.callback.EmptyCallback;
import com.jaldavo.newapk.activity.SetPasswordActivity;
import com.jaldavo.newapk.activity.UpdatePwdActivity;
import com.jaldavo.request.DestroyTokenRequest;
import com.jaldavo.util.PreferenceUtil;

/**
 * 设置: password screens, the code-word page and log-out.
 */
public class SettingActivity extends LoadingActivity implements View.OnClickListener, EmptyCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.tv_update_pwd).setOnClickListener(this);
        findViewById(R.id.tv_set_pwd).setOnClickListener(this);
        findViewById(R.id.tv_sesame).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_update_pwd:
                startActivity(new Intent(this, UpdatePwdActivity.class));
                break;
            case R.id.tv_set_pwd:
                startActivity(new Intent(this, SetPasswordActivity.class));
                break;
            case R.id.tv_sesame:
                startActivity(new Intent(this, SesameSeedsActivity.class));
                break;
            case R.id.btn_logout:
                logout();
                break;
        }
    }

    /** 退出登录: the push token is dropped, the stored account cleared and the user tab told. */
    private void logout() {
        // The uid has to be read before clear below, or the request would go out without it.
        new DestroyTokenRequest().requestDestroyToken(PreferenceUtil.get(this, "uid"), YYJXApplication.deviceId, this, this);
        // Runs at once, without waiting for the token request's reply.
        PreferenceUtil.clear(this);
        // Sent through LocalBroadcastManager, so only receivers registered with it in this app get
        // the notice.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("android.intent.action.TUI_CHU_DL"));
        finish();
    }
}
