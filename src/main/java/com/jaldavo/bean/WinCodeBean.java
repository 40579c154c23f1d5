package com.jaldavo.bean;

/**
 * Setting info reply; no member is read yet.
 */
public class WinCodeBean {

}
