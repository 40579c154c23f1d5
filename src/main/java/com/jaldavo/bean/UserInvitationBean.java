/*
 * Wraps one data object with invitation totals, scole, scole2, user_phone, new_man and user_code.
 * This holder has no status field, so whether data is null is the only check available on it.
 */
package com.jaldavo.bean;

/**
 * Invitation info of the user.
 */
public class UserInvitationBean {

	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Totals, shares, phone, new_man (1 = new user) and the QR image URL.
	 */
	public static class DataBean {

		/**
		 * sum_invitation_money and sum_invitation are text, so parse them before any arithmetic;
		 * parsing throws on empty text.
		 */
		private String sum_invitation_money;
		private String sum_invitation;
		private String scole;
		private String scole2;
		private String user_phone;
		/**
		 * The only int in this class, so it reads as 0 when the key is absent, which differs from
		 * 1.
		 */
		private int new_man;
		private String user_code;

		public String getSum_invitation_money() {
			return sum_invitation_money;
		}

		public void setSum_invitation_money(String sum_invitation_money) {
			this.sum_invitation_money = sum_invitation_money;
		}

		public String getSum_invitation() {
			return sum_invitation;
		}

		public void setSum_invitation(String sum_invitation) {
			this.sum_invitation = sum_invitation;
		}

		public String getScole() {
			return scole;
		}

		public void setScole(String scole) {
			this.scole = scole;
		}

		public String getScole2() {
			return scole2;
		}

		public void setScole2(String scole2) {
			this.scole2 = scole2;
		}

		public String getUser_phone() {
			return user_phone;
		}

		public void setUser_phone(String user_phone) {
			this.user_phone = user_phone;
		}

		public int getNew_man() {
			return new_man;
		}

		public void setNew_man(int new_man) {
			this.new_man = new_man;
		}

		public String getUser_code() {
			return user_code;
		}

		public void setUser_code(String user_code) {
			this.user_code = user_code;
		}
	}
}
