/*
 * Holds a recharge reply with three text values: order_code, callback_url and string.
 */
package com.jaldavo.bean;

/**
 * Recharge order reply; string is the Alipay order info.
 */
public class RechargeBean {

	private String order_code;
	private String callback_url;
	/**
	 * Uses the same key as the string field of PayCodeBean. This class has no pay_type, so this is
	 * its only payload.
	 */
	private String string;

	public String getOrder_code() {
		return order_code;
	}

	public void setOrder_code(String order_code) {
		this.order_code = order_code;
	}

	public String getCallback_url() {
		return callback_url;
	}

	public void setCallback_url(String callback_url) {
		this.callback_url = callback_url;
	}

	public String getString() {
		return string;
	}

	public void setString(String string) {
		this.string = string;
	}
}
