/*
 * Holds count and zongrenci as ints, plus a list of WebViewGoolsListBean entries.
 */
package com.jaldavo.bean;

import java.util.List;

/**
 * Pay result: goods count, person-times and the goods paid.
 */
public class WebViewCallBackBean {

	private int count;
	private int zongrenci;
	/**
	 * count is sent as its own value and is not computed from this list's size.
	 */
	private List<WebViewGoolsListBean> list;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getZongrenci() {
		return zongrenci;
	}

	public void setZongrenci(int zongrenci) {
		this.zongrenci = zongrenci;
	}

	public List<WebViewGoolsListBean> getList() {
		return list;
	}

	public void setList(List<WebViewGoolsListBean> list) {
		this.list = list;
	}
}
