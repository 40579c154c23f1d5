/*
 * Screen for changing the password: the user enters the old password once and the new password
 * twice. On submit each entry must be letters and digits only and 6 to 20 characters long, and the
 * two new entries must match. The old and new passwords are each padded with six random characters
 * per side, Base64-encoded, and sent with uid and `secret_uid`. The request reports back through
 * `onSuccess` or `onError`.
 */
package com.jaldavo.newapk.activity;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.activity.LoadingActivity;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanLogin;
import com.jaldavo.callback.UpdatePasswordScreenCallback;
import com.jaldavo.request.UpdatePasswordRequest;
import com.jaldavo.util.InputUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;

/**
 * 修改密码
 * */
public class UpdatePwdActivity extends LoadingActivity implements
		UpdatePasswordScreenCallback {

	private EditText oldPwdInput, newPwdInput, confirmPwdInput;
	private ImageButton clearOldPwdButton, clearNewPwdButton,
			clearConfirmPwdButton;
	private UpdatePasswordRequest updatePwdRequest;
	/**
	 * Fields rather than locals because `onSuccess` reads `newPassword` after the request returns.
	 */
	private String uid, oldPassword, newPassword, confirmPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_supdate_password);
		updatePwdRequest = new UpdatePasswordRequest();
		uid = PreferenceUtil.getString(getApplicationContext(), "uid");
		initViews();
	}

	private void initViews() {
		oldPwdInput = (EditText) findViewById(R.id.et_personaldata_telnum_input);
		newPwdInput = (EditText) findViewById(R.id.et_personaldata_telnum_input7);
		confirmPwdInput = (EditText) findViewById(R.id.et_personaldata_telnum_input8);
		clearOldPwdButton = (ImageButton) findViewById(R.id.ibtn_personaldata_delete);
		clearNewPwdButton = (ImageButton) findViewById(R.id.ibtn_personaldata_delete7);
		clearConfirmPwdButton = (ImageButton) findViewById(R.id.ibtn_personaldata_delete8);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.titleright:
			oldPassword = oldPwdInput.getText().toString().trim();
			newPassword = newPwdInput.getText().toString().trim();
			confirmPassword = confirmPwdInput.getText().toString().trim();

			// Checks stop at the first failure. The pattern accepts an empty string, so an empty
			// entry is rejected by the length checks that follow.
			if (!oldPassword.matches("[a-zA-Z0-9]*")) {
				ToastUtil.show(UpdatePwdActivity.this, "您设置的密码中包含非法字符");
				return;
			}
			if (!newPassword.matches("[a-zA-Z0-9]*")) {
				ToastUtil.show(UpdatePwdActivity.this, "您设置的密码中包含非法字符");
				return;
			}
			if (!confirmPassword.matches("[a-zA-Z0-9]*")) {
				ToastUtil.show(UpdatePwdActivity.this, "您设置的密码中包含非法字符");
				return;
			}
			if (oldPassword.length() < 6 || oldPassword.length() > 20) {
				ToastUtil.show(UpdatePwdActivity.this, "密码长度不符, 请输入6到20个字符");
				return;
			}
			if (newPassword.length() < 6 || newPassword.length() > 20) {
				ToastUtil.show(UpdatePwdActivity.this, "密码长度不符, 请输入6到20个字符");
				return;
			}
			if (confirmPassword.length() < 6 || confirmPassword.length() > 20) {
				ToastUtil.show(UpdatePwdActivity.this, "密码长度不符, 请输入6到20个字符");
				return;
			}

			// Every entry has already passed the 6-to-20 length check, so this branch is not
			// reached by any value that gets this far.
			if (oldPassword == null || oldPassword.isEmpty()
					|| newPassword == null || newPassword.isEmpty()
					|| confirmPassword == null || confirmPassword.isEmpty()) {
				ToastUtil.show(UpdatePwdActivity.this, "不能为空");
				return;
			}
			if (!newPassword.equals(confirmPassword)) {
				ToastUtil.show(UpdatePwdActivity.this, "密码不一致,请重新输入");
				return;
			} else {
				// Example: old "abc123" becomes 6 + 6 + 6 = 18 characters, then Base64 with no
				// line breaks.
				oldPassword = InputUtil.randomString(6) + oldPassword
						+ InputUtil.randomString(6);
				oldPassword = Base64.encodeToString(oldPassword.getBytes(),
						Base64.NO_WRAP);
				newPassword = InputUtil.randomString(6) + newPassword
						+ InputUtil.randomString(6);
				newPassword = Base64.encodeToString(newPassword.getBytes(),
						Base64.NO_WRAP);

				String secret_uid = PreferenceUtil.getString(this, "secret_uid");
				// The encoded new password is passed twice, as new and as confirmation;
				// `confirmPassword` itself is never encoded.
				updatePwdRequest.updatePassword(uid, oldPassword, newPassword,
						newPassword, secret_uid, this, this);
			}
			break;

		case R.id.ibtn_personaldata_delete:
			oldPwdInput.getText().clear();
			break;

		case R.id.ibtn_personaldata_delete7:
			newPwdInput.getText().clear();
			break;

		case R.id.ibtn_personaldata_delete8:
			confirmPwdInput.getText().clear();
			break;
		}
	}

	@Override
	public void onError(VolleyError b) {
		ToastUtil.show(UpdatePwdActivity.this, "失败");
	}

	@Override
	public void onSuccess(BaseObjectBean b) {
		if (b != null) {
			BeanLogin data = (BeanLogin) b.getData();
			// Only status 1 closes the screen; other statuses show a failure toast and keep it
			// open, and a null bean does nothing.
			if (b.getStatus() == 1) {
				// Stores the padded, Base64-encoded form under "password", not the plain text that
				// was typed.
				PreferenceUtil.putString(UpdatePwdActivity.this, "password", newPassword);
				finish();
			} else {
				ToastUtil.show(UpdatePwdActivity.this, "失败");
			}
		}
	}

}
