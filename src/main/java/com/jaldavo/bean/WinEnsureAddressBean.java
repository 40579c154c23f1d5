package com.jaldavo.bean;

/**
 * Confirm address reply: status 1 when the address is recorded, else the reason in message.
 */
public class WinEnsureAddressBean {

	private int status;
	private String message;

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
}
