/*
 * Wraps one page of newest-lottery entries as a single list of BeanBestNewList, null until set.
 */
package com.jaldavo.bean;

import java.util.List;

/**
 * Newest-lottery page.
 */
public class BeanBestNewObject {

	private List<BeanBestNewList> list;

	public List<BeanBestNewList> getList() {
		return list;
	}

	public void setList(List<BeanBestNewList> list) {
		this.list = list;
	}
}
