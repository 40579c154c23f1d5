package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.c.c;

import java.util.Map;

/**
 * Stand-in for the Umeng social SDK's sign-in listener. The project implements it with either
 * platform type; the SDK calls the SHARE_MEDIA methods, which hand on to the c ones.
 */
public interface UMAuthListener {
	default void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
		onComplete((c) platform, action, data);
	}

	default void onError(SHARE_MEDIA platform, int action, Throwable t) {
		onError((c) platform, action, t);
	}

	default void onCancel(SHARE_MEDIA platform, int action) {
		onCancel((c) platform, action);
	}

	default void onComplete(c platform, int action, Map<String, String> data) {
	}

	default void onError(c platform, int action, Throwable t) {
	}

	default void onCancel(c platform, int action) {
	}
}
