/*
 * Holds one find-list entry as four strings with plain getters and setters.
 */
package com.jaldavo.bean;

/**
 * One entry of the find list; is_new is "1" for new ones.
 */
public class BeanFindData {

	private String title;
	private String description;
	private String img_path;
	/**
	 * A string, not an int, so a check for new entries needs "1".equals(is_new), which also copes
	 * with null.
	 */
	private String is_new;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImg_path() {
		return img_path;
	}

	public void setImg_path(String img_path) {
		this.img_path = img_path;
	}

	public String getIs_new() {
		return is_new;
	}

	public void setIs_new(String is_new) {
		this.is_new = is_new;
	}
}
