/*
 * Holds one win-record step as three plain strings; since status is a String, the "1" test needs
 * equals, and unset fields stay null.
 */
package com.jaldavo.bean;

/**
 * One step of a win record; status "1" means done.
 */
public class WinRecordsInfoStatusBean {

	private String status;
	private String info;
	private String time;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
