/*
 * Builds the signing query string. The partner id, the current Unix time in seconds and the secret
 * are joined and hashed by SignUtil.sign. Only the id, the timestamp and the sign are returned as
 * URL parameters; the secret is never among them.
 */
package com.jaldavo.request;

import android.util.Log;

/**
 * 设置签名的class
 */
public class ApiBase {

    /**
     * 请求的基础地址
     */
    protected String baseUrl = "http://192.168.1.50/index.php/yungouapi/member" +
            "/do_upload_touimg";

    private String partnerId = "YOUR_PARTNER_ID"; // APP 的 渠道（ID）
    private String partnerSecret = "YOUR_PARTNER_SECRET";// APP 的私钥

    /**
     * 构建签名
     */
    protected String buildSignedQuery() {
        // Dividing by 1000 truncates milliseconds to whole seconds; for example, 12345678 ms
        // becomes 12345.
        long timestamp = System.currentTimeMillis() / 1000;
        String timestampStr = String.valueOf(timestamp);
        Log.d("timestamp", timestampStr);
        String waitToSign = partnerId + timestampStr + partnerSecret;
        String sign = com.jaldavo.util.SignUtil.sign(waitToSign);
        Log.d("sign",sign);
        String signedQuery = "partner=" + partnerId + "&" + "timestamp=" + timestampStr + "&" + "sign=" + sign;
        return signedQuery;
    }
}
