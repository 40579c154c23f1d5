package com.jaldavo.bean;

/**
 * Cart count reply: data is the count.
 */
public class MessageCountBean {

	private int status;
	private int data;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getData() {
		return data;
	}

	public void setData(int data) {
		this.data = data;
	}
}
