package com.jaldavo.bean;

/**
 * Friend count and points of level two.
 */
public class PersonalDataScaleTwoBean {

	private int num;
	private int jifen;

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getJifen() {
		return jifen;
	}

	public void setJifen(int jifen) {
		this.jifen = jifen;
	}
}
