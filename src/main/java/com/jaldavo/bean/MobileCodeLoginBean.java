/*
 * Holds the SMS-code login reply as status, message and a DataBean that extends BeanLogin without
 * adding fields, so data carries exactly the login profile and is null when unset.
 */
package com.jaldavo.bean;

/**
 * Reply of the login by SMS code.
 */
public class MobileCodeLoginBean {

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
	 * User profile.
	 */
	public static class DataBean extends BeanLogin {
	}
}
