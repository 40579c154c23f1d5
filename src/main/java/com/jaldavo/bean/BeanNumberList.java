/*
 * Holds one buy of lottery numbers, with time and rid as strings and gonumber as an int that reads
 * 0 when unset.
 */
package com.jaldavo.bean;

/**
 * One buy of lottery numbers.
 */
public class BeanNumberList {

	private String time;
	private int gonumber;
	private String rid;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public int getGonumber() {
		return gonumber;
	}

	public void setGonumber(int gonumber) {
		this.gonumber = gonumber;
	}

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}
}
