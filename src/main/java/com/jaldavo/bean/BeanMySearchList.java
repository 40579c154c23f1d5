/*
 * Holds one share order as eight strings with plain getters and setters. BeanMyShareObject pages a
 * list of them and BeanUserShare extends it unchanged, so both share lists use the same row.
 */
package com.jaldavo.bean;

/**
 * One share order: who posted it, when, its text and first picture, and the issue it is about.
 */
public class BeanMySearchList {

	private String id;
	private String username;
	private String title;
	private String content;
	private String goodstitle;
	/**
	 * A string here, while BeanBestNewList keeps qishu as an int.
	 */
	private String qishu;
	/**
	 * Kept as text as it arrives; nothing here parses or formats it.
	 */
	private String time;
	private String thumb;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getGoodstitle() {
		return goodstitle;
	}

	public void setGoodstitle(String goodstitle) {
		this.goodstitle = goodstitle;
	}

	public String getQishu() {
		return qishu;
	}

	public void setQishu(String qishu) {
		this.qishu = qishu;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}
}
