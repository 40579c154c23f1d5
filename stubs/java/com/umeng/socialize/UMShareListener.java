package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.c.c;

/**
 * Stand-in for the Umeng social SDK's share listener. The project implements it with either
 * platform type; the SDK calls the SHARE_MEDIA methods, which hand on to the c ones.
 */
public interface UMShareListener {
	default void onResult(SHARE_MEDIA platform) {
		onResult((c) platform);
	}

	default void onError(SHARE_MEDIA platform, Throwable t) {
		onError((c) platform, t);
	}

	default void onCancel(SHARE_MEDIA platform) {
		onCancel((c) platform);
	}

	default void onResult(c platform) {
	}

	default void onError(c platform, Throwable t) {
	}

	default void onCancel(c platform) {
	}
}
