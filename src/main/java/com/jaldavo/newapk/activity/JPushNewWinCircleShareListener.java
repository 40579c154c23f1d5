/*
 * Click handler that shares a snapshot of the JPushNewWinActivity screen to WEIXIN_CIRCLE. It
 * captures the activity's rootView and wraps the bitmap in a UMImage; if the capture fails, it
 * uses the bundled logo_share image instead. The UMImage is stored in the activity's shareMedia
 * field, and a ShareAction built on the activity sends it as both extra and media.
 */
package com.jaldavo.newapk.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.jaldavo.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

// 		分享到朋友圈 
class JPushNewWinCircleShareListener implements View.OnClickListener {
	final JPushNewWinActivity activity;
	
	JPushNewWinCircleShareListener(JPushNewWinActivity jpushnewwinactivity) {
		activity = jpushnewwinactivity;
	}

	public void onClick(View v) {
			Bitmap mBitmap = JPushNewWinCircleShareListener.this.activity.captureShareImage(JPushNewWinCircleShareListener.this.activity.rootView,null);
			// captureShareImage can return null; the logo fallback means the share never goes out
			// without an image.
			if (mBitmap == null) {
				JPushNewWinCircleShareListener.this.activity.shareMedia = new UMImage(JPushNewWinCircleShareListener.this.activity,BitmapFactory.decodeResource(JPushNewWinCircleShareListener.this.activity.getResources(), R.mipmap.logo_share));
			} else {
				JPushNewWinCircleShareListener.this.activity.shareMedia = new UMImage(JPushNewWinCircleShareListener.this.activity,mBitmap);
			}
		new ShareAction(JPushNewWinCircleShareListener.this.activity)
				.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withExtra(JPushNewWinCircleShareListener.this.activity.shareMedia)
				.withMedia(JPushNewWinCircleShareListener.this.activity.shareMedia).share();
	}
}
