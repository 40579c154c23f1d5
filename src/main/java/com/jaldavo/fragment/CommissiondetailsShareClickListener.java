/*
 * Logs an analytics click event, then opens a share board limited to two WEIXIN targets, carrying
 * the fragment's share image, the URL given at construction, and a fixed title and text.
 */
package com.jaldavo.fragment;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

class CommissiondetailsShareClickListener implements View.OnClickListener {
    final CommissiondetailsFragment commissiondetailsFragment;
    /**
     * Link attached as the target URL of every share this listener opens.
     */
    final String url;

    CommissiondetailsShareClickListener(CommissiondetailsFragment commissiondetailsFragment, String url) {
        this.commissiondetailsFragment = commissiondetailsFragment;
        this.url = url;
    }

    @Override
    public void onClick(View v) {

        // The event is logged only while the fragment is attached, since getActivity() returns
        // null otherwise.
        if (commissiondetailsFragment.getActivity() != null) {
            MobclickAgent.onEvent(commissiondetailsFragment.getActivity(),
                    "WodeYaoClick3");
        }

        // 友盟默认UI分享-设置title分享出现title位置
        new ShareAction(commissiondetailsFragment.getActivity())
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(commissiondetailsFragment.shareImage)
                .setCallback(commissiondetailsFragment.shareListener)
                .withTargetUrl(url)
                .withTitle("好运购——一元逆袭神器")
                .withText("一元抽话费、抽手机、抽家电！夺宝够快，够惊喜，够刺激！")
                .open();
    }
}
