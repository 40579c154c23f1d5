package com.jaldavo.bean;

/**
 * One share order; no member is read yet.
 */
public class BeanMySearchList {

}
