/*
 * Holds the winner of a self-buy record as three strings, uid, username and q_user_code, which
 * BeanAllLogList nests in its q_user field; each setter stores its value unchanged.
 */
package com.jaldavo.bean;

/**
 * Winner of a self-buy record.
 */
public class BeanAllLogUser {

	private String uid;
	private String username;
	private String q_user_code;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getQ_user_code() {
		return q_user_code;
	}

	public void setQ_user_code(String q_user_code) {
		this.q_user_code = q_user_code;
	}
}
