package com.jaldavo.bean;

/**
 * Confirm receipt reply; no member is read yet.
 */
public class WinEcsureBean {

}
