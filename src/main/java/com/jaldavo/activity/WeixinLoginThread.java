package com.jaldavo.activity;

import com.jaldavo.YYJXApplication;
import com.tencent.mm.sdk.modelmsg.SendAuth;

/**
 * 微信授权: asks the WeChat client for a login code; the answer arrives in WXEntryActivity.
 */
class WeixinLoginThread extends Thread {
	final RegisterActivity activity;

	WeixinLoginThread(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		YYJXApplication.wxApi.sendReq(req);
	}
}
