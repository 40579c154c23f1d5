/*
 * Second step of a social login: receives the platform profile fetched after authorization and
 * forwards it to the login request, or shows a toast on failure or cancel.
 */
package com.jaldavo.fragment;

import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Copies the avatar URL, screen name and openid from the profile result into the fragment, then
 * calls appConfigService.requestQqLogin.
 */
class UserAuthInfoListener implements UMAuthListener {
    final UserAuthListener authListener;

    UserAuthInfoListener(UserAuthListener listener) {
        authListener = listener;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // Each key is tested against all three names; keys that are absent leave the fragment's
        // earlier avatarUrl, screenName or openId values in place.
        for (String str : data.keySet()) {
            if (str.equals("profile_image_url")) {
                authListener.userFragment.avatarUrl = data.get(str);
            }
            if (str.equals("screen_name")) {
                authListener.userFragment.screenName = data.get(str);
            }
            if (str.equals("openid")) {
                authListener.userFragment.openId = data.get("openid");
            }
        }
        // requestQqLogin runs once after the loop whatever keys arrived, so a missing openid sends
        // whatever openId the fragment held before.
        authListener.userFragment.appConfigService.requestQqLogin(authListener.userFragment, authListener.userFragment.openId, authListener.userFragment.screenName, authListener.userFragment.avatarUrl, authListener.userFragment.getActivity());
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        // The throwable is not shown or logged, only a fixed toast.
        Toast.makeText(authListener.userFragment.getActivity(), "Authorize fail",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        Toast.makeText(authListener.userFragment.getActivity(), "Authorize cancel",
                Toast.LENGTH_SHORT).show();
    }
}
