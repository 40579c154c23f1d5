/*
 * Holds one card's account and password as two strings, stored and returned unchanged.
 */
package com.jaldavo.bean;

/**
 * One card: account and password.
 */
public class GetCardInfoBean {

	private String account;
	private String password;

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
