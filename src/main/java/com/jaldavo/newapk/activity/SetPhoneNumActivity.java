/*
 * Screen for binding a phone number with an SMS code. The send-code tap reads the number and
 * requests a code with uid and `secret_uid`. It also starts a 60-second countdown that disables
 * the send control. A status 0 reply in `onSuccess`, or `onError`, stops the countdown and
 * restores the control. Submitting sends the number and a six-character code to be saved and
 * closes the screen right away; `onSuccess14` stores the number as the mobile preference on status
 * 1.
 */
package com.jaldavo.newapk.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.activity.LoadingActivity;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.SendModPasswordCodeScreenCallback;
import com.jaldavo.callback.SaveMobilePhoneScreenCallback;
import com.jaldavo.request.SaveMobilePhoneRequest;
import com.jaldavo.request.SendModPasswordCodeRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.InputUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;

public class SetPhoneNumActivity extends LoadingActivity implements
		SendModPasswordCodeScreenCallback, SaveMobilePhoneScreenCallback {

	private ImageView backButton;
	private Button submitButton;
	private ImageButton clearPhoneButton;
	private EditText phoneInput, codeInput;
	private TextView sendCodeButton;
	/**
	 * Set on each send-code tap and again on submit. Submit refuses while it is still null, so a
	 * code must be requested at least once first.
	 */
	private String phoneNum;
	/**
	 * Replaced on every send-code tap; only the most recent timer is cancelled by
	 * `resetSendCodeButton` and `onDestroy`.
	 */
	private SendCodeCountDownTimer countDownTimer;
	private SendModPasswordCodeRequest sendCodeRequest;
	private SaveMobilePhoneRequest bindPhoneRequest;
	private String uid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_phonenum);
		ActivityUtil.setupWindow(this);

		initViews();
	}

	@Override
	protected void onDestroy() {
		// Stops further ticks that would update the button after the screen is destroyed.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.back);
		submitButton = (Button) findViewById(R.id.titleright);
		clearPhoneButton = (ImageButton) findViewById(R.id.ibtn_personaldata_delete);
		sendCodeButton = (TextView) findViewById(R.id.btn_personaldata_sendsms);
		phoneInput = (EditText) findViewById(R.id.et_personaldata_telnum_input);// 输入手机号码
		codeInput = (EditText) findViewById(R.id.et_personaldata_sms_input);// 输入验证码
		// 3 is `InputType.TYPE_CLASS_PHONE`, so the phone keypad is shown.
		phoneInput.setInputType(3); // 电话号码输入类型

		uid = PreferenceUtil.getString(getApplicationContext(), "uid");

	}

	public void onClick(View v) {
		if (v != null) {

			switch (v.getId()) {

			case R.id.back:
				InputUtil.hideSoftKeyboard(this);
				finish();
				break;

			case R.id.titleright:
				// Tests `phoneNum` from the last send-code tap, not the current field text; the
				// field is re-read only once a six-character code is present.
				if (phoneNum == null) {
					ToastUtil.show(SetPhoneNumActivity.this, "手机号码不能为空");
					return;
				} else if (TextUtils.isEmpty(codeInput.getText())
						&& codeInput.getText().length() != 6) {
					ToastUtil.show(SetPhoneNumActivity.this, "填写6位正确的验证码才能保存哦--.");
					clearPhoneButton.setVisibility(View.INVISIBLE);
					return;
					// 提交验证码
				} else if (codeInput.getText().length() == 6) {
					bindPhoneRequest = new SaveMobilePhoneRequest();
					phoneNum = phoneInput.getText().toString().trim();
					String code = codeInput.getText().toString();

					String secret_uid = PreferenceUtil.getString(this, "secret_uid");
					bindPhoneRequest.saveMobilePhone(uid, code, phoneNum,
							secret_uid, this, this);

					InputUtil.hideSoftKeyboard(this);
					finish();
				} else {
					ToastUtil.show(this, "请输入正确的验证码");
				}

				break;

			case R.id.ibtn_personaldata_delete:
				phoneInput.getText().clear();
				break;

			case R.id.btn_personaldata_sendsms:
				// 点击发送验证码
				countDownTimer = new SendCodeCountDownTimer(60000, 1000);
				sendCodeRequest = new SendModPasswordCodeRequest();
				phoneNum = phoneInput.getText().toString();
				// An empty number returns before any request, leaving the send control clickable.
				if (TextUtils.isEmpty(phoneNum)) {
					ToastUtil.show(this, "手机号码为空或者不正确！");
					return;
				}

				String secret_uid = PreferenceUtil.getString(this, "secret_uid");
				sendCodeRequest.sendModPasswordCode(uid, phoneNum, secret_uid,
						this, this);

				// 验证码立即为不可点击
				countDownTimer.start();
				break;
			}
		}
	}

	@Override
	public void onError(VolleyError b) {
		resetSendCodeButton();
	}

	/** Stops the countdown and lets the user ask for a code again. */
	private void resetSendCodeButton() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		sendCodeButton.setClickable(true);
		sendCodeButton.setText(R.string.getcode);
		sendCodeButton.setBackgroundResource(R.drawable.addto_bg);
	}

	@Override
	public void onSuccess(BaseObjectBean b) {
		if (b != null) {
			int status = b.getStatus();
			// Status 1 only shows a toast and lets the countdown keep running; other statuses
			// besides 0 do nothing.
			if (status == 1) {

				ToastUtil.show(SetPhoneNumActivity.this, "提交成功");
			} else if (status == 0) {
				ToastUtil.show(SetPhoneNumActivity.this, b.getMessage());
				resetSendCodeButton();
				return;
			}
		}
	}

	@Override
	public void onSuccess14(BaseObjectBean b) {
		if (b != null) {
			if (b.getStatus() == 1) {
				// `phoneNum` here is the trimmed number read at submit time.
				PreferenceUtil.putString(getApplicationContext(), "mobile", phoneNum);
			
				ToastUtil.show(SetPhoneNumActivity.this,"成功");
				finish();
			} else {
			
				ToastUtil.show(SetPhoneNumActivity.this, "失败");
				finish();
			}
		}

	}

	@Override
	public void onError29(VolleyError b) {

	}

	// 发送验证码倒计时
	class SendCodeCountDownTimer extends CountDownTimer {
		public SendCodeCountDownTimer(long millisInFuture,
				long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Restores clickability with a different label and background than
			// `resetSendCodeButton` uses.
			sendCodeButton.setText("重新验证");
			sendCodeButton.setClickable(true);
			sendCodeButton.setBackgroundResource(R.mipmap.personaldata_sendsms);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			sendCodeButton.setClickable(false);
			// Example: 45300 ms left shows "(45s)重新获取", since integer division drops the
			// remainder.
			sendCodeButton.setText("(" + millisUntilFinished / 1000 + "s)重新获取");
			sendCodeButton
					.setBackgroundResource(R.mipmap.personaldata_sendsmsagain);
		}
	}
}
