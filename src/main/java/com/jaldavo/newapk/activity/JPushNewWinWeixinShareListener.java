/*
 * Click handler that shares a snapshot of the JPushNewWinActivity screen to the WEIXIN platform.
 * The bitmap captured from rootView, or the bundled logo_share image when capture fails, is
 * wrapped in a UMImage. That UMImage is written to the activity's shareMedia field, and a
 * ShareAction on the activity sends it as both extra and media. The flow matches the circle
 * listener, which uses WEIXIN_CIRCLE instead.
 */
package com.jaldavo.newapk.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.jaldavo.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

//	 分享到微信 
class JPushNewWinWeixinShareListener implements View.OnClickListener {
	final JPushNewWinActivity activity;

	JPushNewWinWeixinShareListener(JPushNewWinActivity jpushnewwinactivity) {
		activity = jpushnewwinactivity;
	}

	public void onClick(View v) {
		Bitmap mBitmap = JPushNewWinWeixinShareListener.this.activity.captureShareImage(JPushNewWinWeixinShareListener.this.activity.rootView,null);
		// A null capture would leave nothing to share, so the bundled logo stands in for it.
		if (mBitmap == null) {
			JPushNewWinWeixinShareListener.this.activity.shareMedia = new UMImage(JPushNewWinWeixinShareListener.this.activity,BitmapFactory.decodeResource(JPushNewWinWeixinShareListener.this.activity.getResources(), R.mipmap.logo_share));
		} else {
			JPushNewWinWeixinShareListener.this.activity.shareMedia = new UMImage(JPushNewWinWeixinShareListener.this.activity,mBitmap);
		}
		new ShareAction(JPushNewWinWeixinShareListener.this.activity)
				.setPlatform(SHARE_MEDIA.WEIXIN).withExtra(JPushNewWinWeixinShareListener.this.activity.shareMedia)
				.withMedia(JPushNewWinWeixinShareListener.this.activity.shareMedia).share();
	}
}
