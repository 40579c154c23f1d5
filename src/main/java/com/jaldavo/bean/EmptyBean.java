/*
 * A response bean that carries only what BaseObjectBean declares.
 */
package com.jaldavo.bean;

public class EmptyBean extends BaseObjectBean {
		
}
