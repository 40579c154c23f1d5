/*
 * Holds one win record for display: ids, good details, dates, qiShu, renCi, userCode, type and
 * money, all as text. Gson reads and writes these fields by name, so renaming a field changes the
 * JSON. It also stops text written under the old name from filling the renamed field.
 */
package com.jaldavo.bean;

/**
 * Win record shown on the tracking screen; passed between screens as Gson JSON.
 */
public class VCardWinTrackingBean {

	private String uid;
	/**
	 * recordId, goodId and uid are text ids; compare them with equals.
	 */
	private String recordId;
	private String goodId;
	private String goodLogoUrl;
	private String goodTitle;
	private String goodState;
	private String totalHeadCount;
	/**
	 * winDate and confirmDate are dates kept as text in whatever form they were set; nothing here
	 * parses them.
	 */
	private String winDate;
	private String confirmDate;
	private String qiShu;
	/**
	 * qiShu and renCi differ in case from qishu and renci in WinRecodersBean, so JSON for one
	 * class won't fill these fields of the other by name.
	 */
	private String renCi;
	private String userCode;
	private String type;
	/**
	 * Text, so "1.50" and "1.5" are unequal strings even though both parse to the same float.
	 */
	private String money;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public String getGoodId() {
		return goodId;
	}

	public void setGoodId(String goodId) {
		this.goodId = goodId;
	}

	public String getGoodLogoUrl() {
		return goodLogoUrl;
	}

	public void setGoodLogoUrl(String goodLogoUrl) {
		this.goodLogoUrl = goodLogoUrl;
	}

	public String getGoodTitle() {
		return goodTitle;
	}

	public void setGoodTitle(String goodTitle) {
		this.goodTitle = goodTitle;
	}

	public String getGoodState() {
		return goodState;
	}

	public void setGoodState(String goodState) {
		this.goodState = goodState;
	}

	public String getTotalHeadCount() {
		return totalHeadCount;
	}

	public void setTotalHeadCount(String totalHeadCount) {
		this.totalHeadCount = totalHeadCount;
	}

	public String getWinDate() {
		return winDate;
	}

	public void setWinDate(String winDate) {
		this.winDate = winDate;
	}

	public String getConfirmDate() {
		return confirmDate;
	}

	public void setConfirmDate(String confirmDate) {
		this.confirmDate = confirmDate;
	}

	public String getQiShu() {
		return qiShu;
	}

	public void setQiShu(String qiShu) {
		this.qiShu = qiShu;
	}

	public String getRenCi() {
		return renCi;
	}

	public void setRenCi(String renCi) {
		this.renCi = renCi;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}
}
