package com.umeng.socialize.c;

/**
 * Stand-in for the Umeng social SDK's platform enum under its obfuscated name (SHARE_MEDIA).
 * SHARE_MEDIA extends it; both keep their own constants and are told apart by name().
 */
public class c {
	public static final c QQ = new c("QQ");
	public static final c WEIXIN = new c("WEIXIN");
	public static final c WEIXIN_CIRCLE = new c("WEIXIN_CIRCLE");

	private final String name;

	protected c(String name) {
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
