/*
 * Turns share results for the commission details fragment into short toasts for success, failure
 * or cancel, each prefixed with the platform.
 */
package com.jaldavo.fragment;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class CommissiondetailsShareListener implements UMShareListener {
    final CommissiondetailsFragment commissiondetailsFragment;

    CommissiondetailsShareListener(CommissiondetailsFragment commissiondetailsFragment) {
        this.commissiondetailsFragment = commissiondetailsFragment;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        com.umeng.socialize.utils.Log.d("plat", "platform" + platform);
        // Compares the enum's name, so WEIXIN_FAVORITE gets its own favorite message while every
        // other platform gets the share-success message.
        if (platform.name().equals("WEIXIN_FAVORITE")) {
            Toast.makeText(commissiondetailsFragment.getActivity(), platform + " 收藏成功啦",
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(commissiondetailsFragment.getActivity(), platform + " 分享成功啦",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // Error and cancel both toast with the platform prefix and the fragment's current activity
        // as context, differing only in the fixed text.
        Toast.makeText(commissiondetailsFragment.getActivity(), platform + " 分享失败啦",
                Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(commissiondetailsFragment.getActivity(), platform + " 分享取消了",
                Toast.LENGTH_SHORT).show();

    }
};
