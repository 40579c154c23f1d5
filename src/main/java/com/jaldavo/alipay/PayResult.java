package com.jaldavo.alipay;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The result string of PayTask.pay, "resultStatus={..};memo={..};result={..}", split into its
 * fields. Status "9000" is paid, "8000" is waiting for confirmation, anything else is not paid.
 */
public class PayResult {
	private static final Pattern FIELD = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;|$)");

	private final Map<String, String> fields = new HashMap<String, String>();

	public PayResult(String rawResult) {
		if (rawResult != null) {
			Matcher m = FIELD.matcher(rawResult);
			while (m.find()) {
				fields.put(m.group(1), m.group(2));
			}
		}
	}

	public String getResultStatus() {
		return fields.get("resultStatus");
	}

	public String getResult() {
		return fields.get("result");
	}
}
