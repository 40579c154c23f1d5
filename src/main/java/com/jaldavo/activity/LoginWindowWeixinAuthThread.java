/*
 * Thread that sends a WeChat authorization request with the snsapi_userinfo scope through the
 * application's shared wxApi. The request is sent only once the thread is started.
 */
package com.jaldavo.activity;

import com.jaldavo.YYJXApplication;
import com.tencent.mm.sdk.modelmsg.SendAuth;

/**
 * 微信授权
 *
 */
class LoginWindowWeixinAuthThread extends Thread {
	final LoginWindowActivity activity;

	LoginWindowWeixinAuthThread(LoginWindowActivity activity) {
		this.activity = activity;
	}

	@Override
	//SendAuth 第三方主动向微信终端请求认证
	public void run() {
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		YYJXApplication.wxApi.sendReq(req);
	}
}
