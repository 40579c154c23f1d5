/*
 * Holds one entry with addtime, mobile and jifen, all as text.
 */
package com.jaldavo.bean;

/**
 * One reward.
 */
public class RewardDetailBeans {

	/**
	 * Text as sent, so sorting on it compares characters unless it is parsed first; for example,
	 * "9" sorts after "10".
	 */
	private String addtime;
	private String mobile;
	private String jifen;

	public String getAddtime() {
		return addtime;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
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
