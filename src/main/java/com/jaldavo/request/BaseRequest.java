package com.jaldavo.request;

import android.content.Context;

/**
 * Base of the API requests: the API root and the signed common query (partner, timestamp, sign).
 */
public class BaseRequest extends ApiBase {

	/**
	 * The one setting of the API root; runs and tests point it at this machine,
	 * e.g. http://127.0.0.1:8080/index.php/yungouapi/
	 */
	public static final String BASE_URL_PROPERTY = "jaldavo.api.baseUrl";

	public BaseRequest() {
		// ApiBase names the upload endpoint; the API root is the part before "member/".
		baseUrl = System.getProperty(BASE_URL_PROPERTY, baseUrl.substring(0, baseUrl.indexOf("member/")));
	}

	/**
	 * Common query without a leading '?' or '&'; callers append "&key=value".
	 */
	protected String getCommonParams(Context context) {
		return buildSignedQuery();
	}

	protected String commonParams(Context context) {
		return getCommonParams(context);
	}

	protected String getSignQuery(Context context) {
		return getCommonParams(context);
	}

	protected String buildParams(Context context) {
		return getCommonParams(context);
	}

	protected String buildCommonParams(Context context) {
		return getCommonParams(context);
	}
}
