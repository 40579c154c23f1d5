/*
 * Holds a list of splash page entries, each with link, title, shopid and qishu as text.
 */
package com.jaldavo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Splash pages; passed between screens as Serializable.
 */
public class SplashBean implements Serializable {

	/**
	 * Serializing the bean also writes this list, so the list's runtime class must itself be
	 * serializable, as ArrayList is.
	 */
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	/**
	 * One splash page and the goods it opens.
	 */
	public static class DataBean implements Serializable {

		/**
		 * Every field is a String, and String is serializable, so instances of this nested class
		 * can be written out as they are.
		 */
		private String link;
		private String title;
		private String shopid;
		private String qishu;

		public String getLink() {
			return link;
		}

		public void setLink(String link) {
			this.link = link;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getShopid() {
			return shopid;
		}

		public void setShopid(String shopid) {
			this.shopid = shopid;
		}

		public String getQishu() {
			return qishu;
		}

		public void setQishu(String qishu) {
			this.qishu = qishu;
		}
	}
}
