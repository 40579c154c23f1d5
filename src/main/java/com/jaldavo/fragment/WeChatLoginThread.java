package com.jaldavo.fragment;

import com.jaldavo.YYJXApplication;
import com.tencent.mm.sdk.modelmsg.SendAuth;

/**
 * 微信授权: asks the WeChat client for a login code; the answer arrives in WXEntryActivity.
 */
class WeChatLoginThread extends Thread {
	final UserFragment userFragment;

	WeChatLoginThread(UserFragment userFragment) {
		this.userFragment = userFragment;
	}

	@Override
	public void run() {
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		YYJXApplication.wxApi.sendReq(req);
	}
}
