/*
 * Holds one content text value, which is null until set.
 */
package com.jaldavo.bean;

/**
 * One winner message.
 */
public class WinMessageListBean {

	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
