package com.jaldavo.bean;

import java.io.Serializable;

/**
 * One goods of a pay result; passed between screens as Serializable.
 */
public class WebViewGoolsListBean implements Serializable {

}
