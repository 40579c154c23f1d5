package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Stand-in for the Umeng social SDK's sign-in listener; each callback does nothing unless the
 * project overrides it.
 */
public interface UMAuthListener {
	default void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
	}

	default void onError(SHARE_MEDIA platform, int action, Throwable t) {
	}

	default void onCancel(SHARE_MEDIA platform, int action) {
	}
}
