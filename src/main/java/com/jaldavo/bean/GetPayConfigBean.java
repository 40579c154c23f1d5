/*
 * Wraps the Alipay configuration in a nested DataBean that stays null until set, and this reply
 * bean has no status field. DataBean keeps partner, seller_id and both keys as strings, exactly as
 * set.
 */
package com.jaldavo.bean;

/**
 * Alipay configuration reply.
 */
public class GetPayConfigBean {

	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Alipay partner, seller and keys.
	 */
	public static class DataBean {

		private String partner;
		private String seller_id;
		/**
		 * Kept as one string; any key parsing is left to the code that reads it.
		 */
		private String private_key;
		private String ali_public_key;

		public String getPartner() {
			return partner;
		}

		public void setPartner(String partner) {
			this.partner = partner;
		}

		public String getSeller_id() {
			return seller_id;
		}

		public void setSeller_id(String seller_id) {
			this.seller_id = seller_id;
		}

		public String getPrivate_key() {
			return private_key;
		}

		public void setPrivate_key(String private_key) {
			this.private_key = private_key;
		}

		public String getAli_public_key() {
			return ali_public_key;
		}

		public void setAli_public_key(String ali_public_key) {
			this.ali_public_key = ali_public_key;
		}
	}
}
