/*
 * First step of a social login: when authorization completes it requests the user's profile for
 * the same platform and hands it to a new UserAuthInfoListener; errors and cancels only show a
 * short toast.
 */
package com.jaldavo.fragment;

import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class UserAuthListener implements UMAuthListener {
    final UserFragment userFragment;

    UserAuthListener(UserFragment fragment) {
        userFragment = fragment;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // The data map from authorization is not read; the profile request supplies the login
        // fields.
        userFragment.shareApi.getPlatformInfo(userFragment.getActivity(), platform, new UserAuthInfoListener(this));
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        Toast.makeText(userFragment.getActivity(), "Authorize fail",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        Toast.makeText(userFragment.getActivity(), "Authorize cancel",
                Toast.LENGTH_SHORT).show();
    }
}
