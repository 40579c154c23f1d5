/*
 * Opens the commission withdrawal record in BaseWebViewActivity, passing a fixed title and
 * UrlConstants.RECORD_URL as the "title" and "url" extras.
 */
package com.jaldavo.fragment;

import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.BaseWebViewActivity;
import com.jaldavo.constants.UrlConstants;
import com.jaldavo.util.PreferenceUtil;

class FriendInvitationRecordClickListener implements View.OnClickListener {
    final FriendInvitationFragment fragment;

    FriendInvitationRecordClickListener(FriendInvitationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PreferenceUtil.getStringOrDefault(fragment.getActivity(), "uid", "");
        PreferenceUtil.getString(fragment.getActivity(), "secret_uid");

        String recordUrl = UrlConstants.RECORD_URL;

        // Each putExtra returns the same Intent, so the class and both extras travel in one
        // startActivity call.
        fragment.startActivity(new Intent(
                fragment.getActivity(),
                BaseWebViewActivity.class).putExtra("title",
                "佣金提现记录").putExtra("url", recordUrl));


    }
}
