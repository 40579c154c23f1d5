/*
 * Shares a snapshot of the winning screen to the WEIXIN_CIRCLE platform. The root view is captured
 * as a bitmap, and the logo_share resource is used when the capture returns null. The image is
 * stored in activity.shareImage and sent as both extra and media.
 */
package com.jaldavo.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.jaldavo.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 	微信好友圈 分享
 *
 */
class JPushWinWeixinCircleShareClickListener implements View.OnClickListener {
	final JPushWinActivity activity;

	JPushWinWeixinCircleShareClickListener(JPushWinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bitmap b = activity.captureShareImage(activity.rootView, null);
		if (b == null) {
			activity.shareImage = new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(),
				R.mipmap.logo_share));
		} else activity.shareImage = new UMImage(activity, b);
		new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
			.withExtra(activity.shareImage).withMedia(activity.shareImage).share();
	}
}
