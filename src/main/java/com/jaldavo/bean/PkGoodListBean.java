/*
 * Holds one goods entry of a list. Identity, title, thumb and counts are text, while is_yanchi and
 * is_zdykj are ints.
 */
package com.jaldavo.bean;

/**
 * One PK goods entry; is_pk is text here.
 */
public class PkGoodListBean {

	private String id;
	/**
	 * qishu, default_renci, zongrenshu and canyurenshu are numbers sent as text. For example,
	 * Integer.parseInt("100") minus Integer.parseInt("37") gives 63, and either call throws on
	 * empty text.
	 */
	private String qishu;
	private String default_renci;
	/**
	 * Text here, while WinRecodersBean holds is_pk as an int, so code that moves values between
	 * the two must convert.
	 */
	private String is_pk;
	private String title;
	private String thumb;
	private String zongrenshu;
	private String canyurenshu;
	/**
	 * Both int flags read as 0 when their key is absent.
	 */
	private int is_yanchi;
	private int is_zdykj;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getIs_pk() {
		return is_pk;
	}

	public void setIs_pk(String is_pk) {
		this.is_pk = is_pk;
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

	public int getIs_yanchi() {
		return is_yanchi;
	}

	public void setIs_yanchi(int is_yanchi) {
		this.is_yanchi = is_yanchi;
	}

	public int getIs_zdykj() {
		return is_zdykj;
	}

	public void setIs_zdykj(int is_zdykj) {
		this.is_zdykj = is_zdykj;
	}
}
