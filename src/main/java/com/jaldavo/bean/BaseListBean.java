package com.jaldavo.bean;

import java.util.List;

/**
 * Common list reply: status (1 = success) and a list of T.
 */
public class BaseListBean<T> {

	private int status;
	private List<T> data;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public List<T> getData() {
		return data;
	}

	public void setData(List<T> data) {
		this.data = data;
	}
}
