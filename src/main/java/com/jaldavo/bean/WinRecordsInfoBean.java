package com.jaldavo.bean;

/**
 * Win record detail; no member is read yet.
 */
public class WinRecordsInfoBean {

}
