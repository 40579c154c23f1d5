/*
 * Toasts when a share started from GoodsDetailActivity reports its result, using that activity as
 * the toast's context.
 */
package com.jaldavo.activity;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享结果回调
 */
class ShareListener implements UMShareListener {
	final GoodsDetailActivity activity;

	ShareListener(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(SHARE_MEDIA platform) {
		Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
	}
}
