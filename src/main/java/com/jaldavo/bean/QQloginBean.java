package com.jaldavo.bean;

/**
 * Reply of the QQ login: the same shape as the login by SMS code.
 */
public class QQloginBean extends MobileCodeLoginBean {
}
