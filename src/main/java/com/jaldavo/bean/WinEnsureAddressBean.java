package com.jaldavo.bean;

/**
 * Confirm address reply; no member is read yet.
 */
public class WinEnsureAddressBean {

}
