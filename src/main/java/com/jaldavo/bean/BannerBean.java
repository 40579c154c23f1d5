/*
 * Plain holder of one banner's fields, all strings with getters and setters and no checks. Numeric
 * values such as slide_type, shopid, qishu and cateid stay text, so readers must parse them before
 * use.
 */
package com.jaldavo.bean;

/**
 * One home banner slide; slide_type is a number in text (0..3).
 */
public class BannerBean {

	/**
	 * Stored as given; nothing here keeps the value within 0 to 3 or rejects text that is not a
	 * digit.
	 */
	private String slide_type;
	private String title;
	private String link;
	private String shopid;
	private String qishu;
	private String default_renci;
	private String keywords;
	private String cateid;
	private String img;

	public String getSlide_type() {
		return slide_type;
	}

	public void setSlide_type(String slide_type) {
		this.slide_type = slide_type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getShopid() {
		return shopid;
	}

	public void setShopid(String shopid) {
		this.shopid = shopid;
	}

	public String getQishu() {
		return qishu;
	}

	public void setQishu(String qishu) {
		this.qishu = qishu;
	}

	public String getDefault_renci() {
		return default_renci;
	}

	public void setDefault_renci(String default_renci) {
		this.default_renci = default_renci;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getCateid() {
		return cateid;
	}

	public void setCateid(String cateid) {
		this.cateid = cateid;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
