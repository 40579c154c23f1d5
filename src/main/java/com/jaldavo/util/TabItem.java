package com.jaldavo.util;

/**
 * One tab of a paged screen: its id and the title its tab shows.
 */
public class TabItem {

	private final int id;
	private final String title;

	public TabItem(int id, String title) {
		this.id = id;
		this.title = title;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}
}
