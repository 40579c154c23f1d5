/*
 * Holds the web page addresses the app opens for its terms, help, notices, invites, rebates,
 * about, new-user and record pages. Each is a mutable static string.
 */
package com.jaldavo.constants;

public class UrlConstants {
    public static String TERMS_OF_SERVICE_URL ="http://www.shop.example/yungou/#/tab/termOfService?abc=1";
    public static String QUESTION_URL ="http://www.shop.example/yungou/#/tab/question?abc=1";
    public static String NOTIFICATION_URL ="http://www.shop.example/yungou/#/tab/notification?abc=1";
    public static String INVITE_URL ="http://www.shop.example/yungou/#/tab/invite?abc=1";
    public static String FRIEND_REBATE_URL ="http://www.shop.example/yungou/#/tab/friendRebate?abc=1";
    /**
     * Unlike the others it ends with an empty code parameter, so a value must be appended to form
     * a full address.
     */
    public static String PAY_RESULT_URL ="http://www.shop.example/yungou/#/tab/payResult?code=";
    public static String ABOUT_URL ="http://www.shop.example/yungou/#/tab/about?abc=1";
    public static String NEWHAND_URL ="http://www.shop.example/yungou/#/tab/newhand?abc=1";
    public static String RECORD_URL ="http://www.shop.example/yungou/#/tab/record1?abc=1";
}
