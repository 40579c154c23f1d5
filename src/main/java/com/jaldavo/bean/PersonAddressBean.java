/*
 * Holds one address entry: id, shouhuoren, mobile, address and is_default, all kept as text.
 */
package com.jaldavo.bean;

/**
 * One delivery address; is_default is "Y" for the default one.
 */
public class PersonAddressBean {

	private String id;
	private String shouhuoren;
	private String mobile;
	private String address;
	/**
	 * A text flag. Test it with "Y".equals(is_default) so a null value reads as not default
	 * instead of throwing.
	 */
	private String is_default;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getShouhuoren() {
		return shouhuoren;
	}

	public void setShouhuoren(String shouhuoren) {
		this.shouhuoren = shouhuoren;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getIs_default() {
		return is_default;
	}

	public void setIs_default(String is_default) {
		this.is_default = is_default;
	}
}
