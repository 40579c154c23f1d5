/*
 * Reacts to a platform picked on the share board by sharing a fixed text straight to that
 * platform, with results reported through the fragment's shareListener.
 */
package com.jaldavo.fragment;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

class CommissiondetailsShareBoardListener implements ShareBoardlistener {
    final CommissiondetailsFragment commissiondetailsFragment;

    CommissiondetailsShareBoardListener(CommissiondetailsFragment commissiondetailsFragment) {
        this.commissiondetailsFragment = commissiondetailsFragment;
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA shareMedia) {
        // share() sends at once to the chosen platform, unlike the open() call in the share click
        // listener, which shows the board first.
        new ShareAction(commissiondetailsFragment.getActivity())
                .setPlatform(shareMedia)//传入平台
                .setCallback(commissiondetailsFragment.shareListener)//回调监听器
                .withText("多平台分享")
                .share();
    }
};
