/*
 * Holds one home icon entry as a name, a link string, an int key and an image string, each with a
 * plain getter and setter.
 */
package com.jaldavo.bean;

/**
 * One home icon entry.
 */
public class CategoryListBean {

	private String name;
	/**
	 * Stored as given; this bean never checks that it is a well-formed link.
	 */
	private String link_url_new;
	/** What the icon opens (HomeFragment.handleItemJump). */
	private int key;
	/** Icon image. */
	private String img;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLink_url_new() {
		return link_url_new;
	}

	public void setLink_url_new(String link_url_new) {
		this.link_url_new = link_url_new;
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
