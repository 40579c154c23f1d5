package com.jaldavo.bean;

/**
 * Register and new password reply.
 */
public class RegisterBean {

	private int status;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
