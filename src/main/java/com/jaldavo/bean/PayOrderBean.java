/*
 * Holds a pay order summary: total_money as an int, pay_money as a float, the balance user_money
 * as text, and the goods list.
 */
package com.jaldavo.bean;

import java.util.List;

/**
 * Order to pay: its money, the user's balance and the goods.
 */
public class PayOrderBean {

	private int total_money;
	private float pay_money;
	/**
	 * Stored as text rather than a number, so comparing it with pay_money needs Float.parseFloat
	 * first, and that throws on non-numeric text.
	 */
	private String user_money;
	/**
	 * Null if the reply had no list. Neither accessor copies the list, so changes made through the
	 * returned list show up in this bean.
	 */
	private List<PayOrderGoodsBean> list;

	public int getTotal_money() {
		return total_money;
	}

	public void setTotal_money(int total_money) {
		this.total_money = total_money;
	}

	public float getPay_money() {
		return pay_money;
	}

	public void setPay_money(float pay_money) {
		this.pay_money = pay_money;
	}

	public String getUser_money() {
		return user_money;
	}

	public void setUser_money(String user_money) {
		this.user_money = user_money;
	}

	public List<PayOrderGoodsBean> getList() {
		return list;
	}

	public void setList(List<PayOrderGoodsBean> list) {
		this.list = list;
	}
}
