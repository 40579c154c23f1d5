/*
 * Holds one page as max_page plus a list of WinAgoBean entries.
 */
package com.jaldavo.bean;

import java.util.List;

/**
 * One page of past issues.
 */
public class WinAgoObjectBean {

	/**
	 * Text here; Integer.parseInt("3") gives 3 for a page bound, and it throws on empty text.
	 */
	private String max_page;
	private List<WinAgoBean> list;

	public String getMax_page() {
		return max_page;
	}

	public void setMax_page(String max_page) {
		this.max_page = max_page;
	}

	public List<WinAgoBean> getList() {
		return list;
	}

	public void setList(List<WinAgoBean> list) {
		this.list = list;
	}
}
