/*
 * Wraps the stock flags in a nested InfoBean, which stays null until set, so callers reach each
 * flag through getInfo() first.
 */
package com.jaldavo.bean;

/**
 * Card stock per operator.
 */
public class CardStockBean {

	private InfoBean info;

	public InfoBean getInfo() {
		return info;
	}

	public void setInfo(InfoBean info) {
		this.info = info;
	}

	/**
	 * 1 means in stock.
	 */
	public static class InfoBean {

		/**
		 * Each flag reads 0 when nothing sets it, so an absent flag can't be told apart from an
		 * explicit 0.
		 */
		private int mobile;
		private int unicom;
		private int telecom;

		public int getMobile() {
			return mobile;
		}

		public void setMobile(int mobile) {
			this.mobile = mobile;
		}

		public int getUnicom() {
			return unicom;
		}

		public void setUnicom(int unicom) {
			this.unicom = unicom;
		}

		public int getTelecom() {
			return telecom;
		}

		public void setTelecom(int telecom) {
			this.telecom = telecom;
		}
	}
}
