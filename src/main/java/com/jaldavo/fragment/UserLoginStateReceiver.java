/*
 * Updates the user screen when a TUI_CHU_DL broadcast arrives: it rereads uid from preferences and
 * switches between the logged-in and logged-out layouts and titles.
 */
package com.jaldavo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jaldavo.util.PreferenceUtil;

class UserLoginStateReceiver extends BroadcastReceiver {
    final UserFragment userFragment;

    UserLoginStateReceiver(UserFragment fragment) {
        userFragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; getAction() must be non-null here.
        if (intent.getAction().equals("android.intent.action.TUI_CHU_DL")) {
            userFragment.uid = PreferenceUtil.getString(userFragment.getActivity(), "uid");
            // Only a null uid selects the logged-out branch; otherwise the logged-in layout is
            // shown and refreshUserInfo is called.
            if (userFragment.uid != null) {
                userFragment.loggedInLayout.setVisibility(View.VISIBLE);
                userFragment.loggedOutLayout.setVisibility(View.GONE);
                userFragment.titleText.setText("我的");
                userFragment.refreshUserInfo();
            } else {
                userFragment.titleText.setText("登录");
                userFragment.loggedOutLayout.setVisibility(View.VISIBLE);
                userFragment.loggedInLayout.setVisibility(View.GONE);
            }
        }
    }
}
