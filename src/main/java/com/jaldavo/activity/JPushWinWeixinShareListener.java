/*
 * Opens the share board offering WEIXIN and WEIXIN_CIRCLE. It uses a fixed title and text plus
 * whatever image is currently held in activity.shareImage, which the capture listeners set.
 */
package com.jaldavo.activity;

import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * JPush获奖分享监听
 *
 */
class JPushWinWeixinShareListener implements View.OnClickListener {
	final JPushWinActivity activity;

	JPushWinWeixinShareListener(JPushWinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
			.withMedia(activity.shareImage).withTitle("乐享购——一元逆袭神器")
			.withText("一元抽话费、抽手机、抽家电！夺宝够快，够惊喜，够刺激！").open();
	}
}
