/*
 * Holds username and renci as an int, with q_user_code and q_end_time as text.
 */
package com.jaldavo.bean;

/**
 * Winner of an issue.
 */
public class WinInfoBean {

	private String username;
	private int renci;
	private String q_user_code;
	/**
	 * Kept as text exactly as received; no date parsing happens here.
	 */
	private String q_end_time;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getRenci() {
		return renci;
	}

	public void setRenci(int renci) {
		this.renci = renci;
	}

	public String getQ_user_code() {
		return q_user_code;
	}

	public void setQ_user_code(String q_user_code) {
		this.q_user_code = q_user_code;
	}

	public String getQ_end_time() {
		return q_end_time;
	}

	public void setQ_end_time(String q_end_time) {
		this.q_end_time = q_end_time;
	}
}
