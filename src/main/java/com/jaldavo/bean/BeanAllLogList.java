/*
 * Holds one self-buy record as plain fields with a getter and setter for each, and nests the
 * winner as a BeanAllLogUser through q_user. Counts such as gonumber, zongrenshu and canyurenshu
 * are strings, while tag and the is_ten, is_pk and is_zdykj flags are ints, and is_card stays a
 * string. Nothing is checked or converted: each setter stores what it gets and each getter returns
 * it unchanged.
 */
package com.jaldavo.bean;

/**
 * One self-buy record; confrim_addr_time keeps the server's spelling.
 */
public class BeanAllLogList {

	private String rid;
	private String shopid;
	private String shopname;
	private String shopqishu;
	private String thumb;
	private String q_end_time;
	private String confrim_addr_time;
	/**
	 * Null until set, so reads of the winner's uid, username or q_user_code need a null check
	 * first.
	 */
	private BeanAllLogUser q_user;
	/**
	 * These three counts are strings, so any sum or comparison needs parsing first; compared as
	 * text, "12" sorts before "9".
	 */
	private String gonumber;
	private String zongrenshu;
	private String canyurenshu;
	/**
	 * The int fields read 0 when nothing sets them, because that is the Java default for an int
	 * field.
	 */
	private int tag;
	private int is_ten;
	private int is_pk;
	private int is_zdykj;
	/**
	 * A string, unlike the int flags above, so compare it with equals rather than ==.
	 */
	private String is_card;
	private String qianshou;
	private String exchange;

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public String getShopid() {
		return shopid;
	}

	public void setShopid(String shopid) {
		this.shopid = shopid;
	}

	public String getShopname() {
		return shopname;
	}

	public void setShopname(String shopname) {
		this.shopname = shopname;
	}

	public String getShopqishu() {
		return shopqishu;
	}

	public void setShopqishu(String shopqishu) {
		this.shopqishu = shopqishu;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public String getQ_end_time() {
		return q_end_time;
	}

	public void setQ_end_time(String q_end_time) {
		this.q_end_time = q_end_time;
	}

	public String getConfrim_addr_time() {
		return confrim_addr_time;
	}

	public void setConfrim_addr_time(String confrim_addr_time) {
		this.confrim_addr_time = confrim_addr_time;
	}

	public BeanAllLogUser getQ_user() {
		return q_user;
	}

	public void setQ_user(BeanAllLogUser q_user) {
		this.q_user = q_user;
	}

	public String getGonumber() {
		return gonumber;
	}

	public void setGonumber(String gonumber) {
		this.gonumber = gonumber;
	}

	public String getZongrenshu() {
		return zongrenshu;
	}

	public void setZongrenshu(String zongrenshu) {
		this.zongrenshu = zongrenshu;
	}

	public String getCanyurenshu() {
		return canyurenshu;
	}

	public void setCanyurenshu(String canyurenshu) {
		this.canyurenshu = canyurenshu;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getIs_ten() {
		return is_ten;
	}

	public void setIs_ten(int is_ten) {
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

	public String getIs_card() {
		return is_card;
	}

	public void setIs_card(String is_card) {
		this.is_card = is_card;
	}

	public String getQianshou() {
		return qianshou;
	}

	public void setQianshou(String qianshou) {
		this.qianshou = qianshou;
	}

	public String getExchange() {
		return exchange;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}
}
