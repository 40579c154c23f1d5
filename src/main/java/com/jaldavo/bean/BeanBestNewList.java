/*
 * Holds one newest-lottery entry as plain fields, each with a getter and setter, and
 * BeanBestNewObject carries a list of them. Unlike the self-buy record, qishu is an int here and
 * jiexiao_time a long, so the two kinds of entry can't share their issue field without conversion.
 */
package com.jaldavo.bean;

/**
 * One newest-lottery entry; tag is its state (0..3), jiexiao_time the time left.
 */
public class BeanBestNewList {

	private String id;
	/**
	 * An int here, while other beans keep qishu as a string; a missing value reads 0.
	 */
	private int qishu;
	private String title;
	private String thumb;
	private String username;
	private String gonumber;
	private String q_user_code;
	private String q_end_time;
	/**
	 * A second end-time string beside q_end_time; both are kept as text and never parsed.
	 */
	private String q_end_time2;
	/**
	 * A long that reads 0 when unset, so a zero may mean either no time left or no value sent.
	 */
	private long jiexiao_time;
	/**
	 * The four states 0..3 aren't enforced here, and an unset tag reads 0 like the first state.
	 */
	private int tag;
	private int is_ten;
	private int is_pk;
	private int is_zdykj;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getQishu() {
		return qishu;
	}

	public void setQishu(int qishu) {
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

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getGonumber() {
		return gonumber;
	}

	public void setGonumber(String gonumber) {
		this.gonumber = gonumber;
	}

	public String getQ_user_code() {
		return q_user_code;
	}

	public void setQ_user_code(String q_user_code) {
		this.q_user_code = q_user_code;
	}

	public String getQ_end_time() {
		return q_end_time;
	}

	public void setQ_end_time(String q_end_time) {
		this.q_end_time = q_end_time;
	}

	public String getQ_end_time2() {
		return q_end_time2;
	}

	public void setQ_end_time2(String q_end_time2) {
		this.q_end_time2 = q_end_time2;
	}

	public long getJiexiao_time() {
		return jiexiao_time;
	}

	public void setJiexiao_time(long jiexiao_time) {
		this.jiexiao_time = jiexiao_time;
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
}
