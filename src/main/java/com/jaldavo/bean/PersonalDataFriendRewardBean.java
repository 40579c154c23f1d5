/*
 * Holds one reward entry with uid, mobile and jifen, all three as text.
 */
package com.jaldavo.bean;

/**
 * One friend reward.
 */
public class PersonalDataFriendRewardBean {

	private String uid;
	private String mobile;
	/**
	 * Text here, while the level classes hold jifen as an int, so summing these needs
	 * Integer.parseInt first.
	 */
	private String jifen;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getJifen() {
		return jifen;
	}

	public void setJifen(String jifen) {
		this.jifen = jifen;
	}
}
