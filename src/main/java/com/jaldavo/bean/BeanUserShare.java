package com.jaldavo.bean;

/**
 * One share order in a goods' share list; the same row as in "my shares".
 */
public class BeanUserShare extends BeanMySearchList {

}
