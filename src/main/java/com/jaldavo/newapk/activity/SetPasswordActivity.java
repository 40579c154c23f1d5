/*
 * Screen where a user with a bound phone number sets a login password. On create it reads the
 * stored uid and shows the stored mobile; if none is stored, a dialog that cannot be dismissed
 * asks the user to bind a phone first. Submitting validates both entries and pads the password
 * with six random characters on each side. It then Base64-encodes the result and sends it with
 * uid, mobile and the stored `secret_uid`. The request reports back through `onSuccess` or
 * `onError` on this object.
 */
package com.jaldavo.newapk.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.activity.LoadingActivity;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.SavePasswordScreenCallback;
import com.jaldavo.request.SetPasswordRequest;
import com.jaldavo.util.InputUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;

public class SetPasswordActivity extends LoadingActivity implements SavePasswordScreenCallback{

	private EditText newPasswordInput, confirmPasswordInput;
	private ImageButton clearNewPasswordButton, clearConfirmPasswordButton;
	private SetPasswordRequest setPasswordRequest;
	private String uid, mobile;
	private TextView mobileText;
	private AlertDialog.Builder bindPhoneDialogBuilder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_password);
		setPasswordRequest = new SetPasswordRequest();
		uid = PreferenceUtil.getString(getApplicationContext(), "uid");
		initViews();
	}
 
	private void initViews() {
		//手机号
		mobileText = (TextView)findViewById(R.id.et_personaldata_telnum_input);
		//输入新密码
		newPasswordInput = (EditText) findViewById(R.id.et_personaldata_telnum_input7);
		//确认密码
		confirmPasswordInput = (EditText) findViewById(R.id.et_personaldata_telnum_input8);
		// A null or empty mobile preference is the only case that shows the bind-phone dialog.
		if (PreferenceUtil.getString(getApplicationContext(), "mobile") !=null&&!PreferenceUtil.getString(getApplicationContext(), "mobile").isEmpty()) {
			mobileText.setText(PreferenceUtil.getString(getApplicationContext(), "mobile"));
		}else {
			mobileText.setText(PreferenceUtil.getString(getApplicationContext(), ""));
			showBindPhoneDialog();
		}
		clearNewPasswordButton = (ImageButton) findViewById(R.id.ibtn_personaldata_delete7);
		clearConfirmPasswordButton = (ImageButton) findViewById(R.id.ibtn_personaldata_delete8);
	}

	/**
	 * Dispatches on the clicked view's id; the two clear buttons only empty their own field.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		case R.id.titleright:
			String newPassword = newPasswordInput.getText().toString().trim();
			String confirmPassword = confirmPasswordInput.getText().toString().trim();
			mobile =mobileText.getText().toString();//手机号
			
			// Checks run in order and stop at the first failure: characters, then length 6 to 20,
			// then emptiness, then match. The pattern also accepts "", so an empty entry fails at
			// the length check and shows the length toast.
			if (!newPassword.matches("[a-zA-Z0-9]*")) {
				ToastUtil.show(SetPasswordActivity.this, "您设置的密码中包含非法字符");
				return;
			}
			if (!confirmPassword.matches("[a-zA-Z0-9]*")) {
				ToastUtil.show(SetPasswordActivity.this, "您设置的密码中包含非法字符");
				return;
			}
			if (newPassword.length() < 6 ||newPassword.length() > 20) {
					ToastUtil.show(SetPasswordActivity.this, "密码长度不符, 请输入6到20个字符");
					return;
			}
			if (confirmPassword.length() < 6 ||confirmPassword.length() > 20) {
					ToastUtil.show(SetPasswordActivity.this, "密码长度不符, 请输入6到20个字符");
					return;
			}
			// By this point both passwords are already 6 to 20 characters, so in practice only an
			// empty mobile text is caught here.
			if (mobile == null || mobile.isEmpty() || newPassword == null|| newPassword.isEmpty() || confirmPassword == null|| confirmPassword.isEmpty()) {
				ToastUtil.show(SetPasswordActivity.this, "不能为空");
				return;
			}
			if (!newPassword.equals(confirmPassword)) {
				ToastUtil.show(SetPasswordActivity.this,"密码不一致,请重新输入");
				return;
			}
				// Example: "abc123" becomes 6 padding characters + "abc123" + 6 padding
				// characters, 18 characters in all, then Base64 with no line breaks. The same
				// encoded value is sent as both password and confirmation.
				newPassword = InputUtil.randomString(6)+ newPassword + InputUtil.randomString(6);
				newPassword = Base64.encodeToString(newPassword.getBytes(),Base64.NO_WRAP);
				confirmPassword=newPassword;
				String secret_uid = PreferenceUtil.getString(SetPasswordActivity.this, "secret_uid");
				setPasswordRequest.savePassword(uid,mobile ,newPassword,confirmPassword,secret_uid, SetPasswordActivity.this, this);
			break;
			
		case R.id.ibtn_personaldata_delete7:
			newPasswordInput.getText().clear();
			break;
		case R.id.ibtn_personaldata_delete8:
			confirmPasswordInput.getText().clear();
			break;
		}
		
	}

	@Override
	public void onSuccess(final BaseObjectBean b) {
		if(b !=null){
			// Only status 1 is acted on: it stores a fixed `passint` value and closes the screen.
			// Any other status, or a null bean, leaves the screen open with no message.
			if(b.getStatus()==1){
				ToastUtil.show(SetPasswordActivity.this, "密码设置成功请牢记" );
				PreferenceUtil.putString(getApplicationContext(), "passint", "nichai");
				finish();
			}
		}
	}
	@Override
	public void onError(VolleyError error) {
		ToastUtil.show(SetPasswordActivity.this, "网络异常,密码设置失败,请重试");
		
	}
	
	/**
	 * 显示绑定手机提示框
	 * */
	private void showBindPhoneDialog() {

		// The only exit is the positive button handled by `SetPasswordDialogClickListener`,
		// because the dialog cannot be cancelled by back or an outside tap.
		bindPhoneDialogBuilder = new AlertDialog.Builder(this);
		bindPhoneDialogBuilder.setCancelable(false);
		bindPhoneDialogBuilder.setMessage("在设置密码前必须先绑定手机号");
		bindPhoneDialogBuilder.setPositiveButton("去设置手机号",
				new SetPasswordDialogClickListener(this));
		bindPhoneDialogBuilder.create().show();

	}

}
