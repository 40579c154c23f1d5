/*
 * Wraps a member info reply in an int status and a data object that carries the profile. Callers
 * check status first and read data only after that check succeeds. data is null when not set. Most
 * profile values are text, including amounts such as money and packet_money; total is the only int
 * in the nested class.
 */
package com.jaldavo.bean;

/**
 * Member info reply; status 1 = ok, 3 = token invalid, 8 = login expired.
 */
public class PersonaldataBean {

	/**
	 * Starts at 0 when absent, which matches none of the three listed codes, so a missing status
	 * falls outside every listed case.
	 */
	private int status;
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
	 * User profile; total is the unread message count, codeImg keeps the server's spelling.
	 */
	public static class DataBean {

		/**
		 * 0 when the key is absent, so a missing count and a count of zero look the same.
		 */
		private int total;
		private String uid;
		private String username;
		private String email;
		private String mobile;
		private String img;
		/**
		 * money, sum_invitation_money, rebate_total and packet_money are all text, so parse before
		 * arithmetic; for example, Float.parseFloat("12.50") gives 12.5f. Parsing throws
		 * NumberFormatException on empty or non-numeric text.
		 */
		private String money;
		private String sum_invitation_money;
		private String weiname;
		private String yaoqing;
		private String rebate_total;
		private String packet_money;
		/**
		 * alipay_status and alipay_number are separate text values. Compare the status with equals
		 * against a constant rather than ==, because parsed strings are distinct objects.
		 */
		private String alipay_status;
		private String alipay_number;
		private String real_name;
		/**
		 * is_open, is_open_card and is_open_zc are text flags, not booleans, so each needs an
		 * equals check against its expected value.
		 */
		private String is_open;
		private String is_open_card;
		private String is_open_zc;
		private String codeImg;
		/**
		 * Kept as text next to uid; nothing in this class ties the two values together.
		 */
		private String secret_uid;

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public String getUid() {
			return uid;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}

		public String getUsername() {
			return username;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public String getEmail() {
			return email;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public String getMobile() {
			return mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public String getImg() {
			return img;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public String getMoney() {
			return money;
		}

		public void setMoney(String money) {
			this.money = money;
		}

		public String getSum_invitation_money() {
			return sum_invitation_money;
		}

		public void setSum_invitation_money(String sum_invitation_money) {
			this.sum_invitation_money = sum_invitation_money;
		}

		public String getWeiname() {
			return weiname;
		}

		public void setWeiname(String weiname) {
			this.weiname = weiname;
		}

		public String getYaoqing() {
			return yaoqing;
		}

		public void setYaoqing(String yaoqing) {
			this.yaoqing = yaoqing;
		}

		public String getRebate_total() {
			return rebate_total;
		}

		public void setRebate_total(String rebate_total) {
			this.rebate_total = rebate_total;
		}

		public String getPacket_money() {
			return packet_money;
		}

		public void setPacket_money(String packet_money) {
			this.packet_money = packet_money;
		}

		public String getAlipay_status() {
			return alipay_status;
		}

		public void setAlipay_status(String alipay_status) {
			this.alipay_status = alipay_status;
		}

		public String getAlipay_number() {
			return alipay_number;
		}

		public void setAlipay_number(String alipay_number) {
			this.alipay_number = alipay_number;
		}

		public String getReal_name() {
			return real_name;
		}

		public void setReal_name(String real_name) {
			this.real_name = real_name;
		}

		public String getIs_open() {
			return is_open;
		}

		public void setIs_open(String is_open) {
			this.is_open = is_open;
		}

		public String getIs_open_card() {
			return is_open_card;
		}

		public void setIs_open_card(String is_open_card) {
			this.is_open_card = is_open_card;
		}

		public String getIs_open_zc() {
			return is_open_zc;
		}

		public void setIs_open_zc(String is_open_zc) {
			this.is_open_zc = is_open_zc;
		}

		public String getCodeImg() {
			return codeImg;
		}

		public void setCodeImg(String codeImg) {
			this.codeImg = codeImg;
		}

		public String getSecret_uid() {
			return secret_uid;
		}

		public void setSecret_uid(String secret_uid) {
			this.secret_uid = secret_uid;
		}
	}
}
