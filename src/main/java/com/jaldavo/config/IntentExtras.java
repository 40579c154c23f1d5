/*
 * Shared key strings that let a screen put Intent extras and another screen read them back under
 * the same name. The class also holds a static limit value.
 */
package com.jaldavo.config;

/***
 * 意向键常量
 * */
public class IntentExtras {

    public static final String registerOk = "EXTRA_KEY_REGISTER_OK"; //注册成功

    /**
     * Unlike the other keys, this one is the bare word position, so it can collide with any other
     * extra that uses that name.
     */
    public static final String position = "position";

    public static final String strId = "EXTRA_KEY_STR_ID";

    public static final String logoUrl = "EXTRA_KEY_STR_LOGO_URL";

    public static final String goodTitle = "EXTRA_KEY_STR_GOOD_TITLE";

    public static final String goodState = "EXTRA_KEY_STR_GOOD_STATE";

    public static final String goodId = "EXTRA_KEY_STR_GOOD_ID";

    public static final String totalHeadCount = "EXTRA_KEY_STR_TOTAL_HEAD_COUNT";

    public static final String winDate = "EXTRA_KEY_STR_WIN_DATE";

    public static final String confirmDate = "EXTRA_KEY_STR_CONFIRM_DATE";

    public static final String periodNumber = "EXTRA_KEY_STR_QI_SHU";

    public static final String participantCount = "EXTRA_KEY_STR_REN_CI";

    public static final String userCode = "EXTRA_KEY_STR_USER_CODE";

    public static final String fromWinRecordExtra = "EXTRA_KEY_STR_FROM_WIN_RECORD_EXTRA";

    public static final String fromSelfBuyExtra = "EXTRA_KEY_STR_FROM_SELF_BUY_EXTRA";

    public static final String fromVcardWinTrackingExtra = "EXTRA_KEY_STR_FROM_VCARD_WIN_TRACKING_EXTRA";


	/**
	 * limit is static but not final, so code anywhere can change it and every later reader sees
	 * the new value. The shown code does not say what it limits.
	 */
	public static int limit = 100;
}
