/*
 * Holds a home tab's goods reply as status, message and a DataBean page. DataBean carries the list
 * and an int max_page, and its ListBean adds nothing to GoodsCategoryBean, so each entry has
 * exactly the category entry's fields.
 */
package com.jaldavo.bean;

import java.util.List;

/**
 * Goods list reply of a home tab.
 */
public class GoodsObjectBean {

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
	 * One page of goods.
	 */
	public static class DataBean {

		private List<ListBean> list;
		/**
		 * An int here, while GoodsObjectCategoryBean keeps max_page as a string.
		 */
		private int max_page;

		public List<ListBean> getList() {
			return list;
		}

		public void setList(List<ListBean> list) {
			this.list = list;
		}

		public int getMax_page() {
			return max_page;
		}

		public void setMax_page(int max_page) {
			this.max_page = max_page;
		}

		/**
		 * One goods entry.
		 */
		public static class ListBean extends GoodsCategoryBean {
		}
	}
}
