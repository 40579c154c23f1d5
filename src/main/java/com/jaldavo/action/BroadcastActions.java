/*
 * Holds the action strings that senders and receivers of the app's broadcasts must share. A
 * receiver reacts to a broadcast only when its action equals one of these values exactly.
 */
package com.jaldavo.action;

public class BroadcastActions {
    public static String   userRefreshAction = "android.intent.action.USER_REFRESH";
	public static String   cartBroadcastAction = "android.intent.action.CART_BROADCAST";
	// 结算成功
	public static String   settlementSuccessAction = "android.intent.action.SETTLEMENT_SUCCESS";
	// 充值成功
	public static String   rechargeSuccessAction = "android.intent.action.RECHARGE_SUCCESS";
	public static String   setPasswordSuccessAction = "android.intent.action.SETPASSWORD_SUCCESS";
	public static String   setPasswordOneSuccessAction = "android.intent.action.SETPASSWORD_ONE_SUCCESS";
}
