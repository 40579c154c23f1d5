package com.jaldavo.bean;

/**
 * Payload of the buy record reply; no member is read yet.
 */
public class BeanAllLog {

}
