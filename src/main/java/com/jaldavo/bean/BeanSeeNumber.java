package com.jaldavo.bean;

/**
 * Lottery codes of one buy, comma-separated.
 */
public class BeanSeeNumber {

	private String goucode;

	public String getGoucode() {
		return goucode;
	}

	public void setGoucode(String goucode) {
		this.goucode = goucode;
	}
}
