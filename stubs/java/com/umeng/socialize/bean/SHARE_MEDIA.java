package com.umeng.socialize.bean;

import com.umeng.socialize.c.c;

/** Stand-in for the Umeng social SDK's SHARE_MEDIA platforms (the same as c, under the plain name). */
public class SHARE_MEDIA extends c {
	public static final SHARE_MEDIA QQ = new SHARE_MEDIA("QQ");
	public static final SHARE_MEDIA WEIXIN = new SHARE_MEDIA("WEIXIN");
	public static final SHARE_MEDIA WEIXIN_CIRCLE = new SHARE_MEDIA("WEIXIN_CIRCLE");

	private SHARE_MEDIA(String name) {
		super(name);
	}

	/** The SHARE_MEDIA of the platform's name, so that listeners of either family hear of it. */
	public static SHARE_MEDIA of(c platform) {
		if (platform instanceof SHARE_MEDIA) {
			return (SHARE_MEDIA) platform;
		}
		for (SHARE_MEDIA media : new SHARE_MEDIA[] { QQ, WEIXIN, WEIXIN_CIRCLE }) {
			if (media.name().equals(platform.name())) {
				return media;
			}
		}
		return null;
	}
}
