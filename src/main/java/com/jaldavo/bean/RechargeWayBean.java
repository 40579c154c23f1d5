package com.jaldavo.bean;

/**
 * One pay way: pay_class is wxpay, alipay, fentenix or wft.
 */
public class RechargeWayBean {

	private String pay_class;
	private String pay_name;

	public String getPay_class() {
		return pay_class;
	}

	public void setPay_class(String pay_class) {
		this.pay_class = pay_class;
	}

	public String getPay_name() {
		return pay_name;
	}

	public void setPay_name(String pay_name) {
		this.pay_name = pay_name;
	}
}
