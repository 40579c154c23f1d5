package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng social SDK's SHARE_MEDIA platforms; they are told apart by name().
 */
public class SHARE_MEDIA {
	public static final SHARE_MEDIA QQ = new SHARE_MEDIA("QQ");
	public static final SHARE_MEDIA WEIXIN = new SHARE_MEDIA("WEIXIN");
	public static final SHARE_MEDIA WEIXIN_CIRCLE = new SHARE_MEDIA("WEIXIN_CIRCLE");

	private final String name;

	private SHARE_MEDIA(String name) {
		this.name = name;
	}

	public final String name() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
