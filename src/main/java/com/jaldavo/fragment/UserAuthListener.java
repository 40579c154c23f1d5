package com.jaldavo.fragment;

import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;

import java.util.Map;

/**
 * After authorization succeeds, the same platform's profile is requested. A failure or cancel
 * shows only a short toast.
 */
class UserAuthListener implements UMAuthListener {
    final UserFragment userFragment;

    UserAuthListener(UserFragment fragment) {
        userFragment = fragment;
    }

    @Override
    public void onComplete(com.umeng.socialize.c.c platform, int action, Map<String, String> data) {
        // UserAuthInfoListener, holding this listener, receives the profile result.
        userFragment.shareApi.getPlatformInfo(userFragment.getActivity(), platform, new UserAuthInfoListener(this));
    }

    @Override
    public void onError(com.umeng.socialize.c.c platform, int action, Throwable t) {
        Toast.makeText(userFragment.getActivity(), "Authorize fail",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(com.umeng.socialize.c.c platform, int action) {
        Toast.makeText(userFragment.getActivity(), "Authorize cancel",
                Toast.LENGTH_SHORT).show();
    }
}
