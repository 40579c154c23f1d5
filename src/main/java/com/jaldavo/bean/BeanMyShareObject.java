/*
 * Holds one page of share orders: total as a string, max_page as an int and the rows as a list of
 * BeanMySearchList.
 */
package com.jaldavo.bean;

import java.util.List;

/**
 * Share order page.
 */
public class BeanMyShareObject {

	private String total;
	/**
	 * Reads 0 when unset, the Java default for an int.
	 */
	private int max_page;
	private List<BeanMySearchList> list;

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public int getMax_page() {
		return max_page;
	}

	public void setMax_page(int max_page) {
		this.max_page = max_page;
	}

	public List<BeanMySearchList> getList() {
		return list;
	}

	public void setList(List<BeanMySearchList> list) {
		this.list = list;
	}
}
