/*
 * Holds the invitation commission reply as a status int and a DataBean, which in turn holds the
 * totals in InfoBean and the rebates in a list of ListBean. Callers go from getData() to getInfo()
 * or getList(), and each level stays null until set, so a reply without data gives null at the
 * first step. All amounts, counts and times in the nested types are strings and are never parsed.
 */
package com.jaldavo.bean;

import java.util.List;

/**
 * Invitation commission reply.
 */
public class CommissiondetailsBean {

	/**
	 * Reads 0 when unset; the shared reply beans treat 1 as success.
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
	 * Commission totals and the invited friends.
	 */
	public static class DataBean {

		private InfoBean info;
		private List<ListBean> list;

		public InfoBean getInfo() {
			return info;
		}

		public void setInfo(InfoBean info) {
			this.info = info;
		}

		public List<ListBean> getList() {
			return list;
		}

		public void setList(List<ListBean> list) {
			this.list = list;
		}

		/**
		 * Commission totals.
		 */
		public static class InfoBean {

			/**
			 * All four totals are strings, so summing or comparing them needs parsing first;
			 * compared as text, "10.5" sorts before "9".
			 */
			private String sum_invitation_money;
			private String sum_invitation_father;
			private String sum_invitation_grand;
			private String sum_invitation;

			public String getSum_invitation_money() {
				return sum_invitation_money;
			}

			public void setSum_invitation_money(String sum_invitation_money) {
				this.sum_invitation_money = sum_invitation_money;
			}

			public String getSum_invitation_father() {
				return sum_invitation_father;
			}

			public void setSum_invitation_father(String sum_invitation_father) {
				this.sum_invitation_father = sum_invitation_father;
			}

			public String getSum_invitation_grand() {
				return sum_invitation_grand;
			}

			public void setSum_invitation_grand(String sum_invitation_grand) {
				this.sum_invitation_grand = sum_invitation_grand;
			}

			public String getSum_invitation() {
				return sum_invitation;
			}

			public void setSum_invitation(String sum_invitation) {
				this.sum_invitation = sum_invitation;
			}
		}

		/**
		 * One rebate from an invited friend: the friend's mobile, the money and the time.
		 */
		public static class ListBean {

			/**
			 * The friend's mobile as it arrives; this bean neither masks nor checks it.
			 */
			private String mobile;
			private String money;
			private String addtime;

			public String getMobile() {
				return mobile;
			}

			public void setMobile(String mobile) {
				this.mobile = mobile;
			}

			public String getMoney() {
				return money;
			}

			public void setMoney(String money) {
				this.money = money;
			}

			public String getAddtime() {
				return addtime;
			}

			public void setAddtime(String addtime) {
				this.addtime = addtime;
			}
		}
	}
}
