package com.jaldavo.bean;

/**
 * Avatar upload reply: data is the new image URL.
 */
public class HeadImageBean {

	private String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
