package com.fentenix.interfaces.callback;

/** Stand-in for the FenteNix pay SDK's result callback, implemented by the pay screens. */
public interface IPayResultCallback {
	void onPayResult(int resultCode, String signValue, String resultInfo);
}
