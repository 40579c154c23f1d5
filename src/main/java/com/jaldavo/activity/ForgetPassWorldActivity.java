/*
 * Resets a forgotten password with two requests from one click handler. The code button checks the
 * phone, starts a 60-second countdown that locks the button, and asks for an SMS code. The confirm
 * button checks the phone, code and password, wraps and encodes the password, and sends the reset.
 * Replies come through overloads: onSuccess with a BaseObjectBean for the code, and onSuccess with
 * a RegisterBean or onError9 for the reset. The countdown timer is the only state kept between
 * clicks; it is cancelled when replaced and when the screen is destroyed.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.RegisterBean;
import com.jaldavo.callback.SmsCodeScreenCallback;
import com.jaldavo.callback.RegisterCallback;
import com.jaldavo.request.RegisterRequest;
import com.jaldavo.request.SmsCodeApi;
import com.jaldavo.util.InputUtil;
import com.jaldavo.util.PhoneUtils;
import com.jaldavo.util.ToastUtil;

/**
 * 找回密码: a new password for a registered phone, confirmed by an SMS code.
 */
public class ForgetPassWorldActivity extends BaseActivity implements View.OnClickListener,
        SmsCodeScreenCallback, RegisterCallback {

    private EditText phoneEdit, codeEdit, passwordEdit;
    private TextView getCodeButton;
    /**
     * The running countdown, or null before the first code request.
     */
    private CodeCountDownTimer countDownTimer;
    private SmsCodeApi smsCodeApi = new SmsCodeApi();
    private RegisterRequest registerRequest = new RegisterRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        phoneEdit = (EditText) findViewById(R.id.editText_phont_number);
        codeEdit = (EditText) findViewById(R.id.editText_code);
        passwordEdit = (EditText) findViewById(R.id.editText_password);
        getCodeButton = (TextView) findViewById(R.id.getcode);
        getCodeButton.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.menuItem).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read once for both buttons and trimmed, so spaces around the number don't fail the
        // check.
        String phone = phoneEdit.getText().toString().trim();
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                // Returns rather than breaks, so the keyboard is not hidden on the way out.
                return;
            case R.id.getcode:
                if (!PhoneUtils.isValidPhone(phone, this)) {
                    ToastUtil.show(this, "请输入正确的手机号码");
                    return;
                }
                // The old timer is cancelled first, or two timers would tick the same label.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Runs 60 s in 1 s steps. It starts before the request, so the button is locked
                // even if sending fails.
                countDownTimer = new CodeCountDownTimer(60000, 1000);
                countDownTimer.start();
                smsCodeApi.requestGetFindCode(this, phone, this);
                break;
            case R.id.menuItem:
                String code = codeEdit.getText().toString().trim();
                String password = passwordEdit.getText().toString();
                if (!PhoneUtils.isValidPhone(phone, this)) {
                    ToastUtil.show(this, "请输入正确的手机号码");
                    return;
                }
                // Exactly six characters are required; their kind is not checked.
                if (code.length() != 6) {
                    ToastUtil.show(this, "请输入正确的验证码");
                    return;
                }
                if (password.equals("")) {
                    ToastUtil.show(this, "密码不能为空");
                    return;
                }
                // Length is checked before the characters: "ab" fails here, while "abc def" (7)
                // passes here and fails the pattern below.
                if (password.length() < 6 || password.length() > 20) {
                    ToastUtil.show(this, "密码长度不符, 请输入6到20个字符");
                    return;
                }
                if (!password.matches("[a-zA-Z0-9_]*")) {
                    ToastUtil.show(this, "您设置的密码中包含非法字符");
                    return;
                }
                // Adds six random characters on each side, so an 8-character password becomes 20
                // characters before encoding.
                password = InputUtil.randomString(6) + password + InputUtil.randomString(6);
                // NO_WRAP keeps the Base64 text on one line.
                password = Base64.encodeToString(password.getBytes(), Base64.NO_WRAP);
                registerRequest.resetPassword(this, phone, password, code, this);
                break;
        }
        // Reached only after a request was sent, because every failed check and the back button
        // return before it.
        InputUtil.hideSoftInput(this);
    }

    /** Reply to the SMS code request: sent (1) or why not. */
    @Override
    public void onSuccess(BaseObjectBean object) {
        // The server's message is shown for any reply, whether the code was sent or not.
        if (object != null) {
            ToastUtil.show(this, object.getMessage());
        }
    }

    @Override
    public void onError(VolleyError error) {
        ToastUtil.show(this, "验证码发送失败");
    }

    /** Reply to the new password: the success page in its "find" form. */
    @Override
    public void onSuccess(RegisterBean bean) {
        // Status 1 means the reset worked. RegisterOKActivity gets type "find", and this screen
        // closes so back does not return to the form.
        if (bean != null && bean.getStatus() == 1) {
            Intent intent = new Intent(this, RegisterOKActivity.class);
            intent.putExtra("type", "find");
            startActivity(intent);
            finish();
        } else {
            ToastUtil.show(this, "密码重置失败");
        }
    }

    @Override
    public void onError9(VolleyError error) {
        ToastUtil.show(this, "密码重置失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise write to the button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Drives the code button's label and clickability while a code request is pending.
     */
    class CodeCountDownTimer extends CountDownTimer {

        CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getCodeButton.setText("重新发送");
            getCodeButton.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick, so the button stays locked until onFinish makes it clickable
            // again.
            getCodeButton.setClickable(false);
            // Shows whole seconds left; for example, 42500 ms shows 42s.
            getCodeButton.setText("重新获取(" + (millisUntilFinished / 1000) + "s)");
        }
    }
}
