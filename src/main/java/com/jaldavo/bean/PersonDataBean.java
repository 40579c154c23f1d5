package com.jaldavo.bean;

/**
 * Member center data: the user's name and head image.
 */
public class PersonDataBean {

	private String username;
	private String img;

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
