package com.jaldavo.bean;

/**
 * Key reply; no member is read yet.
 */
public class BeanKey {

}
