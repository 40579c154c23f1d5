/*
 * Holds one page of GoodsCategoryBean entries with max_page as a string, so a page-limit check
 * must parse it first, unlike GoodsObjectBean's int.
 */
package com.jaldavo.bean;

import java.util.List;

/**
 * One page of goods.
 */
public class GoodsObjectCategoryBean {

	private String max_page;
	private List<GoodsCategoryBean> list;

	public String getMax_page() {
		return max_page;
	}

	public void setMax_page(String max_page) {
		this.max_page = max_page;
	}

	public List<GoodsCategoryBean> getList() {
		return list;
	}

	public void setList(List<GoodsCategoryBean> list) {
		this.list = list;
	}
}
