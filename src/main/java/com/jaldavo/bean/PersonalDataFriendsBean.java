/*
 * Holds one object per level (one, two and three), each with its own num and jifen. The three
 * classes share a shape but are distinct types, so one can't be assigned to another.
 */
package com.jaldavo.bean;

/**
 * Friends per level.
 */
public class PersonalDataFriendsBean {

	/**
	 * Any of the three may be null if its key is missing from the reply.
	 */
	private PersonalDataScaleOneBean one;
	private PersonalDataScaleTwoBean two;
	private PersonalDataScaleThreeBean three;

	public PersonalDataScaleOneBean getOne() {
		return one;
	}

	public void setOne(PersonalDataScaleOneBean one) {
		this.one = one;
	}

	public PersonalDataScaleTwoBean getTwo() {
		return two;
	}

	public void setTwo(PersonalDataScaleTwoBean two) {
		this.two = two;
	}

	public PersonalDataScaleThreeBean getThree() {
		return three;
	}

	public void setThree(PersonalDataScaleThreeBean three) {
		this.three = three;
	}
}
