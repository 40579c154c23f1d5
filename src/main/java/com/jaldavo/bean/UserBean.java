/*
 * Holds uid, username and img, all as text.
 */
package com.jaldavo.bean;

/**
 * Winner of a past issue.
 */
public class UserBean {

	private String uid;
	private String username;
	/**
	 * Uses the same three keys that begin WinBean, which adds renci as an int.
	 */
	private String img;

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

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
