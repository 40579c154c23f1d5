package com.jaldavo.bean;

/**
 * The user's own part in a goods issue: is_join is 1 once joined, goucode the comma-separated codes.
 */
public class BuyNumberBean {

	private int is_join;
	private int gonumber;
	private String goucode;

	public int getIs_join() {
		return is_join;
	}

	public void setIs_join(int is_join) {
		this.is_join = is_join;
	}

	public int getGonumber() {
		return gonumber;
	}

	public void setGonumber(int gonumber) {
		this.gonumber = gonumber;
	}

	public String getGoucode() {
		return goucode;
	}

	public void setGoucode(String goucode) {
		this.goucode = goucode;
	}
}
