/*
 * Holds one page of JoinPeopleBean entries; total and max_page are strings here, so page
 * arithmetic needs parsing, unlike the int max_page in BeanMyShareObject.
 */
package com.jaldavo.bean;

import java.util.List;

/**
 * One page of joined users.
 */
public class JoinPeopleObject {

	private String total;
	private String max_page;
	private List<JoinPeopleBean> list;

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getMax_page() {
		return max_page;
	}

	public void setMax_page(String max_page) {
		this.max_page = max_page;
	}

	public List<JoinPeopleBean> getList() {
		return list;
	}

	public void setList(List<JoinPeopleBean> list) {
		this.list = list;
	}
}
