package com.jaldavo.bean;

import java.util.List;

/**
 * Payload of the buy record reply: the count, the last page and one page of records.
 */
public class BeanAllLog {

	private String total;
	private int max_page;
	private List<BeanAllLogList> list;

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

	public List<BeanAllLogList> getList() {
		return list;
	}

	public void setList(List<BeanAllLogList> list) {
		this.list = list;
	}
}
