/*
 * Key strings under which the login account, the password and the code image value are stored and
 * read.
 */
package com.jaldavo.config;

/***
 * 登录键常量
 * */
public class LoginKeys {
    public static final String accountKey = "account";

    public static final String passwordKey = "password";

    public static final String codeImageKey = "KEY_STR_CODE_IMAGE";
}
