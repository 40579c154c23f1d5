/*
 * Wraps an int status and a data object that holds money and mobile as text.
 */
package com.jaldavo.bean;

/**
 * Recharge money of a phone number.
 */
public class ToObtainBean {

	private int status;
	/**
	 * Null when absent, so read getData() once and check it before reading money or mobile.
	 */
	private DataBean data;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Money and phone number.
	 */
	public static class DataBean {

		private String money;
		private String mobile;

		public String getMoney() {
			return money;
		}

		public void setMoney(String money) {
			this.money = money;
		}

		public String getMobile() {
			return mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}
	}
}
