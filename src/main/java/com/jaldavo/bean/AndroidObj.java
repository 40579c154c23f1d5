/*
 * Plain holder with getters and setters and no checks. The content2 list is stored and returned as
 * the same reference, so changes made through it reach this object.
 */
package com.jaldavo.bean;

import java.util.List;

/**
 * Update info: version name, forced flag (1 = forced), APK link and the notes shown.
 */
public class AndroidObj {

	private String name;
	/**
	 * As an int it starts at 0 until set, which is not the forced value 1.
	 */
	private int forced;
	private String link;
	private List<String> content2;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getForced() {
		return forced;
	}

	public void setForced(int forced) {
		this.forced = forced;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public List<String> getContent2() {
		return content2;
	}

	public void setContent2(List<String> content2) {
		this.content2 = content2;
	}
}
