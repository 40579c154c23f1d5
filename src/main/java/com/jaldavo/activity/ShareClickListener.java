package com.jaldavo.activity;

import android.view.View;

import com.umeng.socialize.ShareAction;

/**
 * Opens the share board with the goods link and the share image.
 */
class ShareClickListener implements View.OnClickListener {
	final GoodsDetailActivity activity;
	final String targetUrl;

	ShareClickListener(GoodsDetailActivity activity, String targetUrl) {
		this.activity = activity;
		this.targetUrl = targetUrl;
	}

	@Override
	public void onClick(View v) {
		new ShareAction(activity).withTargetUrl(targetUrl)
				.withMedia(activity.shareImage)
				.setCallback(activity.shareListener).open();
	}
}
