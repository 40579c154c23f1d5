/*
 * Holds one record, with time, pay_type and money as text and status as an int.
 */
package com.jaldavo.bean;

/**
 * One recharge record; status is 1, 0 or -1.
 */
public class PayRecodersBean {

	private String time;
	private String pay_type;
	private String money;
	/**
	 * Defaults to 0 when not set, and 0 is one of the three listed values, so an absent status
	 * reads the same as a sent 0.
	 */
	private int status;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getPay_type() {
		return pay_type;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
