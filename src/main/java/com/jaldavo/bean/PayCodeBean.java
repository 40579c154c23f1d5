/*
 * Carries one pay order reply: order_code and callback_url for the order, plus three alternative
 * payloads (a raw string, a nested WeChat request and a nested token holder). pay_type picks which
 * payload applies. The reader checks pay_type first and then reads only the matching field. The
 * other two payload fields are null unless the reply carries them. The two nested classes are
 * plain holders, reached through getWxpay_info() and getWft_info().
 */
package com.jaldavo.bean;

/**
 * Pay order reply; pay_type tells which of string, wxpay_info or wft_info to use.
 */
public class PayCodeBean {

	/**
	 * Read this first, since it decides which one of the three payload fields is meaningful;
	 * compare it with equals.
	 */
	private String pay_type;
	private String order_code;
	private String callback_url;
	private String secret_rid;
	/**
	 * The field is named string, so its getter is getString(); that getter returns this field and
	 * is not a text form of the object.
	 */
	private String string;
	private WxpayInfoBean wxpay_info;
	private WftInfoBean wft_info;

	public String getPay_type() {
		return pay_type;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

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

	public String getSecret_rid() {
		return secret_rid;
	}

	public void setSecret_rid(String secret_rid) {
		this.secret_rid = secret_rid;
	}

	public String getString() {
		return string;
	}

	public void setString(String string) {
		this.string = string;
	}

	public WxpayInfoBean getWxpay_info() {
		return wxpay_info;
	}

	public void setWxpay_info(WxpayInfoBean wxpay_info) {
		this.wxpay_info = wxpay_info;
	}

	public WftInfoBean getWft_info() {
		return wft_info;
	}

	public void setWft_info(WftInfoBean wft_info) {
		this.wft_info = wft_info;
	}

	/**
	 * WeChat pay request; partnerId, nonceStr and timeStamp keep the server's spelling.
	 */
	public static class WxpayInfoBean {

		/**
		 * The six values arrive together as one request and are all text; keep them exactly as
		 * received.
		 */
		private String appid;
		private String partnerId;
		private String prepayid;
		private String nonceStr;
		private String timeStamp;
		/**
		 * sign comes alongside the other five fields, so changing any of them after the reply
		 * arrives leaves the set no longer as sent.
		 */
		private String sign;

		public String getAppid() {
			return appid;
		}

		public void setAppid(String appid) {
			this.appid = appid;
		}

		public String getPartnerId() {
			return partnerId;
		}

		public void setPartnerId(String partnerId) {
			this.partnerId = partnerId;
		}

		public String getPrepayid() {
			return prepayid;
		}

		public void setPrepayid(String prepayid) {
			this.prepayid = prepayid;
		}

		public String getNonceStr() {
			return nonceStr;
		}

		public void setNonceStr(String nonceStr) {
			this.nonceStr = nonceStr;
		}

		public String getTimeStamp() {
			return timeStamp;
		}

		public void setTimeStamp(String timeStamp) {
			this.timeStamp = timeStamp;
		}

		public String getSign() {
			return sign;
		}

		public void setSign(String sign) {
			this.sign = sign;
		}
	}

	/**
	 * SwiftPass token.
	 */
	public static class WftInfoBean {

		/**
		 * The only value in this class; it is null when the reply has no wft_info.
		 */
		private String token_id;

		public String getToken_id() {
			return token_id;
		}

		public void setToken_id(String token_id) {
			this.token_id = token_id;
		}
	}
}
