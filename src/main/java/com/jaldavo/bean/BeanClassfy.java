/*
 * Holds one goods category as three strings that can be set together through the three-argument
 * constructor or one by one through the setters.
 */
package com.jaldavo.bean;

/**
 * One goods category.
 */
public class BeanClassfy {

	private String cateid;
	private String name;
	private String thumb;

	/**
	 * Leaves cateid, name and thumb null until set.
	 */
	public BeanClassfy() {
	}

	public BeanClassfy(String cateid, String name, String thumb) {
		this.cateid = cateid;
		this.name = name;
		this.thumb = thumb;
	}

	public String getCateid() {
		return cateid;
	}

	public void setCateid(String cateid) {
		this.cateid = cateid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}
}
