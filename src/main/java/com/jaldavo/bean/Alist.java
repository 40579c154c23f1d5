/*
 * Holds four text fields with matching getters and setters and no checks. The counts canyurenshu
 * and zongrenshu are kept as strings, so callers must parse them before doing any arithmetic.
 */
package com.jaldavo.bean;

/**
 * One goods entry of the cart list.
 */
public class Alist {

	private String canyurenshu;
	private String zongrenshu;
	private String title;
	private String thumb;

	public String getCanyurenshu() {
		return canyurenshu;
	}

	public void setCanyurenshu(String canyurenshu) {
		this.canyurenshu = canyurenshu;
	}

	public String getZongrenshu() {
		return zongrenshu;
	}

	public void setZongrenshu(String zongrenshu) {
		this.zongrenshu = zongrenshu;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}
}
