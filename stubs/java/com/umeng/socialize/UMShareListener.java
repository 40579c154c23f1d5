package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the Umeng social SDK's share listener; each callback does nothing unless the
 * project overrides it.
 */
public interface UMShareListener {
	default void onResult(SHARE_MEDIA platform) {
	}

	default void onError(SHARE_MEDIA platform, Throwable t) {
	}

	default void onCancel(SHARE_MEDIA platform) {
	}
}
