/*
 * Holds uid, username and img as text, and renci as an int.
 */
package com.jaldavo.bean;

/**
 * Winner of an issue and the person-times bought.
 */
public class WinBean {

	private String uid;
	private String username;
	private String img;
	/**
	 * An int here but text in WinRecodersBean; it reads as 0 when absent.
	 */
	private int renci;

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

	public int getRenci() {
		return renci;
	}

	public void setRenci(int renci) {
		this.renci = renci;
	}
}
