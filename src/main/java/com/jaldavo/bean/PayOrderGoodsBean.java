/*
 * Holds one goods line of an order: its id and title as text, and gonumber as an int.
 */
package com.jaldavo.bean;

/**
 * One goods of an order.
 */
public class PayOrderGoodsBean {

	private String id;
	/**
	 * An int that stays 0 when the key is missing, so a real 0 can't be told apart from an absent
	 * value.
	 */
	private int gonumber;
	private String title;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getGonumber() {
		return gonumber;
	}

	public void setGonumber(int gonumber) {
		this.gonumber = gonumber;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
