/*
 * Holds total as text and a list of RewardDetailBeans entries.
 */
package com.jaldavo.bean;

import java.util.List;

/**
 * Reward details of invited friends.
 */
public class RewardDetailBean {

	private String total;
	/**
	 * Null when absent; both accessors share the same list object rather than a copy.
	 */
	private List<RewardDetailBeans> list;

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public List<RewardDetailBeans> getList() {
		return list;
	}

	public void setList(List<RewardDetailBeans> list) {
		this.list = list;
	}
}
