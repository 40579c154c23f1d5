package com.jaldavo.bean;

/**
 * One user share entry; no member is read yet.
 */
public class BeanUserShare {

}
