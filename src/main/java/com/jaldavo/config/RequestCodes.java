/*
 * Holds the single request code, 2100, that callers and result handlers compare against.
 */
package com.jaldavo.config;

/**
 * 意向码常量
 * */
public class RequestCodes {
    public static final int requestCode = 2100;
}
