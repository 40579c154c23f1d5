/*
 * Receives WeChat SDK callbacks and drives WeChat login or account binding. A successful auth
 * response yields a code, which fetchAccessToken exchanges for a token. The listener then posts
 * MSG_TOKEN_RECEIVED, the handler calls fetchUserInfo, and MSG_USER_INFO either binds WeChat to
 * the stored uid through bindPresenter or calls registerUser to log in on the app server. All
 * network callbacks report back through the shared handler, so each next step runs on the main
 * thread. Cancellation, other error codes and share results simply finish the activity.
 */
package com.jaldavo.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.jaldavo.R;
import com.jaldavo.YYJXApplication;
import com.jaldavo.activity.JPushWinActivity;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.BaseObjectMessageCallback;
import com.jaldavo.request.WeixinBindRequest;
import com.jaldavo.request.BaseRequest;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.jaldavo.newapk.activity.JPushNewWinActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WXEntryActivity extends AppCompatActivity implements
		BaseObjectMessageCallback, IWXAPIEventHandler {
	static final int MSG_TOKEN_RECEIVED = 0;
	static final int MSG_USER_INFO = 1;
	static final int MSG_FINISH = 2;
	/**
	 * Created with the activity and shared by every listener. It switches on the three constants
	 * above.
	 */
	Handler handler = new WXEntryHandler(this);

	/**
	 * Read from preferences in onCreate; a non-empty value makes the user-info step bind instead
	 * of register.
	 */
	String uid;

	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.activity_wxentry);

		// Dispatches the launching intent to onReq or onResp. The request queue is assigned only
		// after this call, which is why both fetch methods create it when it is still null.
		YYJXApplication.wxApi.handleIntent(getIntent(), this);
		requestQueue = Volley.newRequestQueue(this);

		bindPresenter = new WeixinBindRequest();

		uid = PreferenceUtil.get(this, "uid");

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.e("TAG", " ============WXEntryActivity onNewIntent=============== ");
		setIntent(intent);
		YYJXApplication.wxApi.handleIntent(intent, this);
		// The activity finishes right after dispatching the new intent, without waiting for any
		// request that the dispatch starts.
		WXEntryActivity.this.finish();
	}

	public void back(View paramView) {
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
		switch (req.getType()) {
		default:
			break;
		}
	}

	@Override
	public void onResp(com.tencent.mm.sdk.modelbase.BaseResp resp) {
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			// 如果用户取消，消除等待窗口，不保存授权信息
			finish();
			break;
		case BaseResp.ErrCode.ERR_OK:
			// Only an auth response carries a code; other successful responses, such as shares,
			// finish here.
			if (resp instanceof SendAuth.Resp) {
				String code = ((SendAuth.Resp) resp).code;
				String state = ((SendAuth.Resp) resp).state;
				fetchAccessToken(code);
			} else {
				// 分享完成后，消除等待窗口
				finish();
			}
			// Open push popup screens are closed on every successful response, auth or share.
			if (JPushWinActivity.sInstance != null) {
				JPushWinActivity.sInstance.finish();
			}
			if (JPushNewWinActivity.instance != null) {
				JPushNewWinActivity.instance.finish();
			}
			break;
		default:
			finish();
			break;
		}
	}

	void fetchUserInfo(final String openId, String accessToken) {
		String url = "https://api.weixin.qq.com/sns/userinfo?access_token="
				+ accessToken + "&openid=" + openId;

		// WxJsonRequest decodes the body as UTF-8 itself. With a null body it is sent as GET.
		WxJsonRequest request = new WxJsonRequest(url, null,
				new UserInfoListener(this, openId),
				new UserInfoErrorListener(this));
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(this);
		}
		requestQueue.add(request);
	}

	// 注册
	void registerUser(String nickname, String unionid, String img,
			String openid) {
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("unionid", unionid);
		try {
			URLDecoder.decode(nickname, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		params.put("nickname", nickname);
		params.put("headimgurl", img);
		params.put("openid", openid);
		params.put("su", YYJXApplication.channel);
		params.put("sk", YYJXApplication.channel);
		params.put("reg_plat", "android");
		params.put("token", YYJXApplication.deviceId);
		// LoginResponseHandler stores the returned profile and schedules MSG_FINISH.
		client.post(new LoginUrl().buildLoginUrl(), params,
				new LoginResponseHandler(this));
	}

	private class LoginUrl extends BaseRequest {
		public String buildLoginUrl() {
			// baseUrl and buildCommonParams are inherited from BaseRequest. reg_plat=android goes
			// in the query as well as in the POST body.
			String url = baseUrl + "login/weixin?"
					+ buildCommonParams(WXEntryActivity.this) + "&reg_plat="
					+ "android";
			Log.e(LOG_TAG, " dddd" + url);
			return url;
		}
	}

	private void fetchAccessToken(String code) {
		String url = "https://api.weixin.qq.com/sns/oauth2/access_token?"
				+ "appid=" + "YOUR_WECHAT_APP_ID" + "&secret="
				+ "YOUR_WECHAT_APP_SECRET" + "&code=" + code
				+ "&grant_type=authorization_code";

		// Uses Volley's JsonObjectRequest rather than WxJsonRequest; AccessTokenListener casts its
		// result to JSONObject.
		JsonObjectRequest request = new JsonObjectRequest(url, null,
				new AccessTokenListener(this), new AccessTokenErrorListener(
						this));

		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(this);
		}

		requestQueue.add(request);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private static final String LOG_TAG = "wjk";

	private RequestQueue requestQueue;
	WeixinBindRequest bindPresenter;

	@Override
	public void onError(VolleyError error) {
		finish();
	}

	@Override
	public void onSuccessWithMessage(BaseObjectBean response, String weiname) {
		if (response != null) {
			if (response.getStatus() == 1) {
				ToastUtil.show(this, "绑定成功");
				PreferenceUtil.put(this, "weiname", weiname);
				finish();
			} else {
				ToastUtil.show(this, "已绑定无需再次绑定");
				finish();
			}
		}
	}
}
