/*
 * Holds one win record: id, shopid, qishu, title and thumb, then counts and times as text, several
 * text flags, and is_pk and is_zdykj as ints. Gson matches JSON keys to these field names, so
 * confrim_addr_time must keep its spelling to be filled.
 */
package com.jaldavo.bean;

/**
 * One win record; passed between screens as Gson JSON. confrim_addr_time keeps the server's spelling.
 */
public class WinRecodersBean {

	private String id;
	private String shopid;
	private String qishu;
	private String title;
	private String thumb;
	/**
	 * renci and zongrenshu are numbers sent as text. Dividing Integer.parseInt("5") by
	 * Integer.parseInt("100") gives 0 in int math, so cast to float first to get 0.05.
	 */
	private String renci;
	private String zongrenshu;
	private String q_end_time;
	private String q_user_code;
	/**
	 * Null when the key is absent from the JSON.
	 */
	private String confrim_addr_time;
	/**
	 * exchange, qianshou, is_card and is_ten are text flags. Call equals on the constant, not on
	 * the field, so a null value reads as false.
	 */
	private String exchange;
	private String qianshou;
	private String is_card;
	private String is_ten;
	/**
	 * An int here but text in PkGoodListBean; it reads as 0 when absent, and the same holds for
	 * is_zdykj.
	 */
	private int is_pk;
	private int is_zdykj;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getRenci() {
		return renci;
	}

	public void setRenci(String renci) {
		this.renci = renci;
	}

	public String getZongrenshu() {
		return zongrenshu;
	}

	public void setZongrenshu(String zongrenshu) {
		this.zongrenshu = zongrenshu;
	}

	public String getQ_end_time() {
		return q_end_time;
	}

	public void setQ_end_time(String q_end_time) {
		this.q_end_time = q_end_time;
	}

	public String getQ_user_code() {
		return q_user_code;
	}

	public void setQ_user_code(String q_user_code) {
		this.q_user_code = q_user_code;
	}

	public String getConfrim_addr_time() {
		return confrim_addr_time;
	}

	public void setConfrim_addr_time(String confrim_addr_time) {
		this.confrim_addr_time = confrim_addr_time;
	}

	public String getExchange() {
		return exchange;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}

	public String getQianshou() {
		return qianshou;
	}

	public void setQianshou(String qianshou) {
		this.qianshou = qianshou;
	}

	public String getIs_card() {
		return is_card;
	}

	public void setIs_card(String is_card) {
		this.is_card = is_card;
	}

	public String getIs_ten() {
		return is_ten;
	}

	public void setIs_ten(String is_ten) {
		this.is_ten = is_ten;
	}

	public int getIs_pk() {
		return is_pk;
	}

	public void setIs_pk(int is_pk) {
		this.is_pk = is_pk;
	}

	public int getIs_zdykj() {
		return is_zdykj;
	}

	public void setIs_zdykj(int is_zdykj) {
		this.is_zdykj = is_zdykj;
	}
}
