/*
 * Holds one page of entries together with max_page as an int.
 */
package com.jaldavo.bean;

import java.util.List;

/**
 * One page of PK goods.
 */
public class PkGoodsObjectBean {

	/**
	 * An int here, while WinAgoObjectBean keeps max_page as text.
	 */
	private int max_page;
	private List<PkGoodListBean> list;

	public int getMax_page() {
		return max_page;
	}

	public void setMax_page(int max_page) {
		this.max_page = max_page;
	}

	public List<PkGoodListBean> getList() {
		return list;
	}

	public void setList(List<PkGoodListBean> list) {
		this.list = list;
	}
}
