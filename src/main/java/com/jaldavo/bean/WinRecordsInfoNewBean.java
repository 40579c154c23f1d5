/*
 * Carries one win record's detail as plain holders: the root wraps a DataBean, which groups the
 * goods reveal time, the card state with its list of account and password pairs, three string open
 * flags, an Alipay account and an address. Every nested class is only fields with getters and
 * setters, so nothing is checked, parsed or defaulted beyond Java's own null and 0.
 */
package com.jaldavo.bean;

import java.util.List;

/**
 * Win record detail with its card info.
 */
public class WinRecordsInfoNewBean {

	/**
	 * Null until setData is called, so a reader of getData() must check it before reaching the
	 * nested beans.
	 */
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Goods, card, open flags, Alipay account and address of the record.
	 */
	public static class DataBean {

		/**
		 * Unlike WinRecordsInfoBean.GoodsInfoBean, this goods type carries only q_end_time, with
		 * no title or issue.
		 */
		private GoodsInfoBean goods_info;
		private CardInfoBean card_info;
		private IsOpenBean is_open;
		/**
		 * Kept as given; the account string gets no format check.
		 */
		private String alipay_number;
		/**
		 * A distinct nested type from WinRecordsInfoBean.AddressBean, so the two cannot be
		 * assigned to each other despite the same field.
		 */
		private AddressBean address;

		public GoodsInfoBean getGoods_info() {
			return goods_info;
		}

		public void setGoods_info(GoodsInfoBean goods_info) {
			this.goods_info = goods_info;
		}

		public CardInfoBean getCard_info() {
			return card_info;
		}

		public void setCard_info(CardInfoBean card_info) {
			this.card_info = card_info;
		}

		public IsOpenBean getIs_open() {
			return is_open;
		}

		public void setIs_open(IsOpenBean is_open) {
			this.is_open = is_open;
		}

		public String getAlipay_number() {
			return alipay_number;
		}

		public void setAlipay_number(String alipay_number) {
			this.alipay_number = alipay_number;
		}

		public AddressBean getAddress() {
			return address;
		}

		public void setAddress(AddressBean address) {
			this.address = address;
		}

		/**
		 * Goods of the record.
		 */
		public static class GoodsInfoBean {

			/**
			 * The reveal time stays a String and is never parsed here.
			 */
			private String q_end_time;

			public String getQ_end_time() {
				return q_end_time;
			}

			public void setQ_end_time(String q_end_time) {
				this.q_end_time = q_end_time;
			}
		}

		/**
		 * Card state of the record; status is the step, is_kami marks a card with secret.
		 */
		public static class CardInfoBean {

			private String title;
			private String confirm_time;
			/**
			 * An int, so an unset status reads as 0 and cannot be told apart from a 0 that was
			 * sent.
			 */
			private int status;
			/**
			 * Same int default: 0 when never set.
			 */
			private int is_kami;
			/**
			 * The amount stays a String; any arithmetic needs the caller to parse it first.
			 */
			private String money;
			private String rid;
			/**
			 * Null when never set; otherwise one CardBean per card.
			 */
			private List<CardBean> card;

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public String getConfirm_time() {
				return confirm_time;
			}

			public void setConfirm_time(String confirm_time) {
				this.confirm_time = confirm_time;
			}

			public int getStatus() {
				return status;
			}

			public void setStatus(int status) {
				this.status = status;
			}

			public int getIs_kami() {
				return is_kami;
			}

			public void setIs_kami(int is_kami) {
				this.is_kami = is_kami;
			}

			public String getMoney() {
				return money;
			}

			public void setMoney(String money) {
				this.money = money;
			}

			public String getRid() {
				return rid;
			}

			public void setRid(String rid) {
				this.rid = rid;
			}

			public List<CardBean> getCard() {
				return card;
			}

			public void setCard(List<CardBean> card) {
				this.card = card;
			}

			/**
			 * One card: account and password.
			 */
			public static class CardBean {

				private String account;
				private String password;

				public String getAccount() {
					return account;
				}

				public void setAccount(String account) {
					this.account = account;
				}

				public String getPassword() {
					return password;
				}

				public void setPassword(String password) {
					this.password = password;
				}
			}
		}

		/**
		 * "0" means closed.
		 */
		public static class IsOpenBean {

			/**
			 * The flags are Strings, so the "0" test must use equals rather than ==.
			 */
			private String is_open;
			private String is_open_card;
			private String is_open_zc;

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
		}

		/**
		 * Address of the record.
		 */
		public static class AddressBean {

			private String address;

			public String getAddress() {
				return address;
			}

			public void setAddress(String address) {
				this.address = address;
			}
		}
	}
}
