/*
 * Holds one suggested goods as three strings, a double for the share sold and is_ten as a string.
 */
package com.jaldavo.bean;

/**
 * One suggested goods; bilv is the share sold (0..1).
 */
public class GuessYouLikeBean {

	private String shopid;
	private String title;
	private String thumb;
	/**
	 * A fraction, so 0.25 means a quarter sold and multiplying by 100 gives 25 percent; reads 0.0
	 * when unset.
	 */
	private double bilv;
	private String is_ten;

	public String getShopid() {
		return shopid;
	}

	public void setShopid(String shopid) {
		this.shopid = shopid;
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

	public double getBilv() {
		return bilv;
	}

	public void setBilv(double bilv) {
		this.bilv = bilv;
	}

	public String getIs_ten() {
		return is_ten;
	}

	public void setIs_ten(String is_ten) {
		this.is_ten = is_ten;
	}
}
