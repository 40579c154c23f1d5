package com.tencent.mm.sdk.modelbase;

/** Stand-in for the WeChat SDK's BaseReq: a request to the WeChat app, of the type getType() names. */
public abstract class BaseReq {
	public abstract int getType();
}
