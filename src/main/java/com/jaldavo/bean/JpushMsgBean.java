/*
 * Holds push extras as a type string, a goods_id string and a nested MsgBean with the issue and
 * goods name, which stays null until set.
 */
package com.jaldavo.bean;

/**
 * Push extras; type ends with the kind of message.
 */
public class JpushMsgBean {

	/**
	 * Only the ending names the kind, so matching on the kind means testing the end of the string,
	 * for example with endsWith.
	 */
	private String type;
	private String goods_id;
	private MsgBean msg;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public MsgBean getMsg() {
		return msg;
	}

	public void setMsg(MsgBean msg) {
		this.msg = msg;
	}

	/**
	 * Issue and goods name of the message.
	 */
	public static class MsgBean {

		private String qishu;
		private String goods_name;

		public String getQishu() {
			return qishu;
		}

		public void setQishu(String qishu) {
			this.qishu = qishu;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public void setGoods_name(String goods_name) {
			this.goods_name = goods_name;
		}
	}
}
