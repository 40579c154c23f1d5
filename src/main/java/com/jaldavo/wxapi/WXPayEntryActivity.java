/*
 * Receives WeChat payment results through its own IWXAPI instance, created with APP_ID. A
 * successful payment sends the recharge and settlement broadcasts and finishes. Error codes -1 and
 * -2 show a toast and finish, and any other code leaves the activity open. The
 * PersonaldataCallback method handles a profile reply. Status 1 opens the success screen, updates
 * money and secret_uid and sends a local refresh broadcast, while status 3 asks the server to
 * destroy the device token and clears all preferences.
 */
package com.jaldavo.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;

import com.android.volley.VolleyError;
import com.jaldavo.YYJXApplication;
import com.jaldavo.activity.PaySuccessActivity;
import com.jaldavo.bean.PersonaldataBean;
import com.jaldavo.callback.PersonaldataCallback;
import com.jaldavo.callback.EmptyCallback;
import com.jaldavo.action.BroadcastActions;
import com.jaldavo.request.DestroyTokenRequest;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends AppCompatActivity implements
		PersonaldataCallback, EmptyCallback, IWXAPIEventHandler {

	private static final String LOG_TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	private IWXAPI wxApi;
	private YYJXApplication application = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxApi = WXAPIFactory.createWXAPI(this, APP_ID, true);
		wxApi.handleIntent(getIntent(), this);
		paymentService = new DestroyTokenRequest();
		// Read once here and used only for the status 3 token destroy request.
		deviceId = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE))
				.getDeviceId();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Zero is the SDK's success code.
		if (resp.errCode == 0) {
			Intent intent = new Intent();
			intent.setAction(BroadcastActions.rechargeSuccessAction);
			// These go through the global sendBroadcast, unlike the refresh broadcast below, which
			// uses LocalBroadcastManager. Receivers must be registered the matching way.
			sendBroadcast(intent);

			intent = new Intent();
			intent.setAction(BroadcastActions.settlementSuccessAction);
			sendBroadcast(intent);

			finish();
		} else if (resp.errCode == -1) { // 错误
			ToastUtil.show(this, "网络错误");
			finish();
		} else if (resp.errCode == -2) { // 用户取消
			ToastUtil.show(this, "取消");
			finish();
		}

	}

	private DestroyTokenRequest paymentService;

	private String uid;
	private String deviceId;

	@Override
	public void onSuccess(PersonaldataBean response) {
		if (response.getStatus() == 1) {
			
			startActivity(new Intent(this, PaySuccessActivity.class));
			PreferenceUtil.get(this, "money");

			// Money is parsed as a float and stored back as text, so "12" becomes "12.0". A
			// non-numeric value throws NumberFormatException.
			PreferenceUtil.put(WXPayEntryActivity.this, "money",
					"" + Float.parseFloat(response.getData().getMoney()));

			PreferenceUtil.put(WXPayEntryActivity.this, "secret_uid",
					response.getData().getSecret_uid() + "");

			Intent intent_update = new Intent(BroadcastActions.userRefreshAction);
			Bundle update_data = new Bundle();
			
			LocalBroadcastManager.getInstance(this).sendBroadcast(intent_update);
		} else if (response.getStatus() == 3) {
			uid = PreferenceUtil.get(this, "uid");
			paymentService.requestDestroyToken(uid, deviceId, this, this);
			// Preferences are cleared right after the request is queued; uid and deviceId were
			// already passed into the call.
			PreferenceUtil.clear(this);
		}

	}

	@Override
	public void onError(VolleyError error) {
	}

}
