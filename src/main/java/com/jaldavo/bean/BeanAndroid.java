/*
 * A response bean that adds one AndroidObj payload to what BaseObjectBean declares.
 */
package com.jaldavo.bean;

public class BeanAndroid extends BaseObjectBean {
    private AndroidObj android;

	public AndroidObj getAndroid() {
		return android;
	}

	public void setAndroid(AndroidObj android) {
		this.android = android;
	}
    
}
