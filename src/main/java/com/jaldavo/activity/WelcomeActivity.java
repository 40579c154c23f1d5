/*
 * Shows the welcome layout and, when both an account and a password are stored in preferences,
 * logs in with them at once; otherwise it posts a WelcomeStartRunnable to run after two seconds.
 * The login callbacks store the returned user fields in preferences on status 1 and then open
 * MainActivity and finish this screen.
 */
package com.jaldavo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.android.volley.VolleyError;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.YYJXApplication;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanLogin;
import com.jaldavo.callback.LoginCallback;
import com.jaldavo.request.LoginApi;
import com.jaldavo.util.PreferenceUtil;

public class WelcomeActivity extends Activity implements LoginCallback {

	private final Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		
		String account = PreferenceUtil.getString(this, "account");
		String password =  PreferenceUtil.getString(this, "password");
		// A null from PreferenceUtil means the value is not stored, and both values must be
		// present to try the automatic login, with this activity as both context and callback.
		if(account != null&&password != null ){
			new LoginApi().doLogin(this,account, password, this);
		}else {
			mHandler.postDelayed(new WelcomeStartRunnable(this),2000);
		}
		
	}

	@Override
	public void onSuccess5(BaseObjectBean response) {
		if (response != null) {
			// Any non-null response goes on to the main screen, and only status 1 stores the user
			// details first.
			if (response.getStatus() == 1) {
				 BeanLogin bean  = (BeanLogin) response.getData();
				 PreferenceUtil.put(this, "uid", bean.getUid());
				 PreferenceUtil.put(this, "username", bean.getUsername());
				 PreferenceUtil.put(this, "email", bean.getEmail());
				 PreferenceUtil.put(this, "mobil", bean.getMobile());
				 PreferenceUtil.put(this, "headImage", bean.getImg());
				 PreferenceUtil.put(this, "money", bean.getMoney());
				 YYJXApplication.debugMode = true;
			}
			//跳转到主页
			navigateToMain();
		}
	}

	@Override
	public void onError4(VolleyError error) {
		navigateToMain();
	}
	
	@Override
	protected void onDestroy() {
		// Drops the pending delayed runnable so it cannot fire after the activity is destroyed.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	final void navigateToMain(){
		startActivity(new Intent(this, MainActivity.class));
		// Finishing removes the welcome screen, so going back from MainActivity does not return
		// here.
		WelcomeActivity.this.finish();
	}
}
