/*
 * Holds id and qishu as text, plus a nested UserBean under q_user.
 */
package com.jaldavo.bean;

/**
 * One past issue of a goods.
 */
public class WinAgoBean {

	private String id;
	private String qishu;
	/**
	 * Null when absent, so check it before reading uid, username or img.
	 */
	private UserBean q_user;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getQishu() {
		return qishu;
	}

	public void setQishu(String qishu) {
		this.qishu = qishu;
	}

	public UserBean getQ_user() {
		return q_user;
	}

	public void setQ_user(UserBean q_user) {
		this.q_user = q_user;
	}
}
