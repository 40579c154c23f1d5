package com.jaldavo.bean;

/**
 * Reply of the login by SMS code.
 */
public class MobileCodeLoginBean {

	private int status;
	private String message;
	private DataBean data;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * User profile.
	 */
	public static class DataBean {

		private String uid;
		private String username;
		private String email;
		private String mobile;
		private String img;
		private String money;
		private String yaoqing;
		private String rebate_total;
		private String sum_invitation_money;
		private String secret_uid;
		private String check_token;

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

		public String getSum_invitation_money() {
			return sum_invitation_money;
		}

		public void setSum_invitation_money(String sum_invitation_money) {
			this.sum_invitation_money = sum_invitation_money;
		}

		public String getSecret_uid() {
			return secret_uid;
		}

		public void setSecret_uid(String secret_uid) {
			this.secret_uid = secret_uid;
		}

		public String getCheck_token() {
			return check_token;
		}

		public void setCheck_token(String check_token) {
			this.check_token = check_token;
		}
	}
}
