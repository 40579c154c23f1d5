/*
 * Holds one issue's goods detail: its ids, titles and pictures, its timing in start_time, surplus
 * and q_end_time, its counts, its flags, its links, the winner in q_user and the current user's
 * own part in curr_uinfo. Each field has a plain getter and setter that store and return it
 * unchanged, and no field is checked against another. Counts are strings, tag and the flags are
 * ints that read 0 when unset, and the nested objects are null when nothing sets them.
 */
package com.jaldavo.bean;

/**
 * Goods detail of one issue; tag is its state (0..3), surplus the time left.
 */
public class GoodsDetailBean {

	private String id;
	private String sid;
	private String qishu;
	private String next_id;
	private String title;
	private String title2;
	/**
	 * The setter keeps the array it is given and the getter returns that same array, so a change
	 * to its elements shows through the bean; it is null, not empty, when unset.
	 */
	private String[] picarr;
	private String start_time;
	/**
	 * A long, so a value beyond the int range still fits; it reads 0 when unset, which can't be
	 * told apart from no time left.
	 */
	private long surplus;
	/**
	 * The states 0..3 aren't enforced, and an unset tag reads 0.
	 */
	private int tag;
	private String canyurenshu;
	private String zongrenshu;
	private String default_renci;
	private String activity_id;
	private String is_activity;
	private int is_ten;
	private int is_pk;
	private int is_yanchi;
	private int is_zdykj;
	private String wap_link;
	private String calc_link;
	private String q_end_time;
	private String q_user_code;
	/**
	 * Null until set, so reads of the winner need a null check first.
	 */
	private WinBean q_user;
	/**
	 * A BuyNumberBean whose is_join is 1 once joined and whose goucode is comma-separated, so
	 * "a,b,c".split(",") gives three codes; null until set.
	 */
	private BuyNumberBean curr_uinfo;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getQishu() {
		return qishu;
	}

	public void setQishu(String qishu) {
		this.qishu = qishu;
	}

	public String getNext_id() {
		return next_id;
	}

	public void setNext_id(String next_id) {
		this.next_id = next_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle2() {
		return title2;
	}

	public void setTitle2(String title2) {
		this.title2 = title2;
	}

	public String[] getPicarr() {
		return picarr;
	}

	public void setPicarr(String[] picarr) {
		this.picarr = picarr;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public long getSurplus() {
		return surplus;
	}

	public void setSurplus(long surplus) {
		this.surplus = surplus;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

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

	public String getDefault_renci() {
		return default_renci;
	}

	public void setDefault_renci(String default_renci) {
		this.default_renci = default_renci;
	}

	public String getActivity_id() {
		return activity_id;
	}

	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}

	public String getIs_activity() {
		return is_activity;
	}

	public void setIs_activity(String is_activity) {
		this.is_activity = is_activity;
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

	public String getWap_link() {
		return wap_link;
	}

	public void setWap_link(String wap_link) {
		this.wap_link = wap_link;
	}

	public String getCalc_link() {
		return calc_link;
	}

	public void setCalc_link(String calc_link) {
		this.calc_link = calc_link;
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

	public WinBean getQ_user() {
		return q_user;
	}

	public void setQ_user(WinBean q_user) {
		this.q_user = q_user;
	}

	public BuyNumberBean getCurr_uinfo() {
		return curr_uinfo;
	}

	public void setCurr_uinfo(BuyNumberBean curr_uinfo) {
		this.curr_uinfo = curr_uinfo;
	}
}
