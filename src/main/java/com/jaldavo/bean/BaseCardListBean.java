package com.jaldavo.bean;

import java.util.List;

/**
 * Card list reply: status, message, the cards and the money of the record.
 */
public class BaseCardListBean<T> {

	private int status;
	private String message;
	private List<T> data;
	private String money;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<T> getData() {
		return data;
	}

	public void setData(List<T> data) {
		this.data = data;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}
}
