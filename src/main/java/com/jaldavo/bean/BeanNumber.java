package com.jaldavo.bean;

import java.util.List;

/**
 * Payload of the lottery number reply: the buys of one issue.
 */
public class BeanNumber {

	private List<BeanNumberList> list;

	public List<BeanNumberList> getList() {
		return list;
	}

	public void setList(List<BeanNumberList> list) {
		this.list = list;
	}
}
