/*
 * Runs a login screen with two modes toggled by tabs: account and password (loginMode 0), and
 * phone plus SMS code (loginMode 1). It also offers QQ authorization through the share API and a
 * Weixin login thread. onClick validates input and fires a request object with this activity as
 * its callback, and each request's result arrives in a differently named callback method. On
 * success, that method writes the user profile through PreferenceUtil, sends the JPush
 * registration ID and device ID to the server, and closes the screen. When the screen is started
 * with isNeedFinishActivity, a MessageHandler is handed to the application so the screen can also
 * be closed by a message.
 */
package com.jaldavo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.YYJXApplication;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanLogin;
import com.jaldavo.bean.MobileCodeLoginBean;
import com.jaldavo.bean.QQloginBean;
import com.jaldavo.callback.BaseListCallback11;
import com.jaldavo.callback.SendCodeScreenCallback;
import com.jaldavo.callback.LoginCallback;
import com.jaldavo.callback.MobileCodeLoginCallback;
import com.jaldavo.callback.QQloginCallback;
import com.jaldavo.request.LoginApi;
import com.jaldavo.request.MobileLoginApi;
import com.jaldavo.request.PushTokenRequester;
import com.jaldavo.request.QQLoginRequest;
import com.jaldavo.request.SendCodeRequest;
import com.jaldavo.util.InputUtil;
import com.jaldavo.util.PhoneUtils;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.jaldavo.view.EmailAutoCompleteTextView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginWindowActivity extends Activity implements View.OnClickListener, MobileCodeLoginCallback, SendCodeScreenCallback, QQloginCallback,
        LoginCallback, BaseListCallback11 {
	
    private LoginApi accountLoginRequest;
    private EmailAutoCompleteTextView accountInput;
    private EditText passwordInput;
    private Button loginButton;
    private Button registerButton;
    private TextView forgetPasswordText;
    /**
     * Hold the last submitted credentials; password is overwritten with its padded Base64 form
     * before the request, and that form is what onSuccess5 stores.
     */
    private String account;
    String pendingAccount;
    String pendingCode;
    String pendingDevice;
    private ProgressDialog progressDialog;
    private String password;

    private Button passwordLoginTab;
    private Button codeLoginTab;
    /**
     * 0 shows the password layout and 1 the SMS code layout; it starts at 0 and changes only
     * through the two tab buttons.
     */
    private int loginMode;

    private MobileLoginApi codeLoginRequest;

    private LinearLayout passwordLayout;
    private LinearLayout codeLayout;

    EditText phoneInput;

    private EditText smsInput;
    private String phone;
    
    TextView sendSmsButton;
    /**
     * Replaced by a new timer on each send-code click; onDestroy cancels the one held here.
     */
    CodeCountDownTimer countDownTimer;
    private SendCodeRequest sendCodeRequest;

    private AlertDialog.Builder dialogBuilder;

    QQLoginRequest extraRequest;

    // //////社会化分享相关///////////////////
    UMShareAPI shareApi = null;

    private String pendingMessage;

    /**
     * Non-null only when the screen was started with isNeedFinishActivity set to true.
     */
    private MessageHandler messageHandler = null;

    private UMAuthListener shareAuthListener = new LoginWindowUMAuthListener(this);

    private boolean needFinishActivity = false;

    /**
     * Both message codes it handles, 101 and 102, finish the activity, and other codes are
     * ignored; this activity itself sends 102 after a QQ login.
     */
    public final class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 101) {
                LoginWindowActivity.this.finish();
            } else if (msg.what == 102) {
                LoginWindowActivity.this.finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareApi = UMShareAPI.get(this);

        // 判断是否需要关闭登录界面
        needFinishActivity = getIntent().getBooleanExtra("isNeedFinishActivity", false);

        if (needFinishActivity) {
            messageHandler = new MessageHandler();
            ((YYJXApplication) getApplication()).setLoginCallback(messageHandler);
        }

        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login_window);
        bindViews();
        codeLoginRequest = new MobileLoginApi();
        extraRequest = new QQLoginRequest();
    }

    @Override
    protected void onDestroy() {
        // Clears the application's callback only if it still holds this screen's handler, so a
        // handler registered by another login screen is left in place.
        if (messageHandler != null && ((YYJXApplication) getApplication()).getLoginCallback() == messageHandler) {
            ((YYJXApplication) getApplication()).setLoginCallback(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Result of the SMS code login. Status 1 stores the profile with account set to the phone
     * number and the saved password set to null, registers for push, then finishes. Any other
     * status only shows the server message, and a null result is ignored.
     */
    @Override
    public void onSuccess(MobileCodeLoginBean result) {
        if (null != result) {
            if (result.getStatus() == 1) {
                MobileCodeLoginBean.DataBean data = result.getData();
                PreferenceUtil.put(LoginWindowActivity.this, "uid", data.getUid());
                PreferenceUtil.put(LoginWindowActivity.this, "account", phone);
                PreferenceUtil.put(LoginWindowActivity.this, "password", (String) null);
                PreferenceUtil.put(LoginWindowActivity.this, "username", data.getUsername());
                PreferenceUtil.put(LoginWindowActivity.this, "email", data.getEmail());
                PreferenceUtil.put(LoginWindowActivity.this, "mobile", data.getMobile());
                PreferenceUtil.put(LoginWindowActivity.this, "headImage", data.getImg());
                PreferenceUtil.put(LoginWindowActivity.this, "money", data.getMoney());
                PreferenceUtil.put(LoginWindowActivity.this, "yaoqing", data.getYaoqing());
                PreferenceUtil.put(LoginWindowActivity.this, "rebate_total", data.getRebate_total());
                PreferenceUtil.put(LoginWindowActivity.this, "yaoqing", data.getYaoqing());
                PreferenceUtil.put(LoginWindowActivity.this, "sum_invitation_money", data.getSum_invitation_money());
                PreferenceUtil.put(LoginWindowActivity.this, "secret_uid", data.getSecret_uid());
                PreferenceUtil.put(LoginWindowActivity.this, "check_token", data.getCheck_token());

                // *******************推送信息到服务器*******************//
                String regId = JPushInterface.getRegistrationID(getApplicationContext());

                // The JPush registration ID, user ID and telephony device ID are sent together,
                // and the response goes to a LoginWindowCallback rather than to this activity.
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                String imeiId = tm.getDeviceId();
                PushTokenRequester pushTokenRequester = new PushTokenRequester();
                pushTokenRequester.pushToken(regId, data.getUid(), imeiId, new LoginWindowCallback(this), this);

                // Closes directly here, unlike the QQ path, which goes through messageHandler when
                // one exists.
                finish();
            } else {
                ToastUtil.show(this, result.getMessage());
            }
        }
    }

    @Override
    public void onError7(VolleyError arg0) {

    }

    /**
     * Result of a BaseObjectBean request. Status 1 confirms with a toast, status 2 opens a custom
     * dialog with close, fast-register and reset-code buttons, and any other status shows the
     * server message.
     */
    @Override
    public void onSuccess(BaseObjectBean result) {
        if (null != result) {
            if (result.getStatus() == 1) {
                ToastUtil.show(this, "发送成功");
            } else if (result.getStatus() == 2) {

                RelativeLayout view = (RelativeLayout) LayoutInflater.from(LoginWindowActivity.this).inflate(R.layout.layout_dialog, null);
                dialogBuilder = new AlertDialog.Builder(this);
                final Dialog dialog = dialogBuilder.create();
                dialog.show();
                // The custom layout is set on the dialog window after show(), because the
                // AlertDialog installs its own content when first shown and would replace a layout
                // set earlier.
                dialog.getWindow().setContentView(view);

                ImageView closeButton = (ImageView) view.findViewById(R.id.img_close);
                closeButton.setOnClickListener(new LoginWindowDismissListener(this, dialog));
                Button zheComeinButton = (Button) view.findViewById(R.id.btn_ljzc);
                zheComeinButton.setOnClickListener(new LoginWindowFastRegListener(this, dialog));
                Button otherComeinButton = (Button) view.findViewById(R.id.btn_other);
                otherComeinButton.setOnClickListener(new LoginWindowResetCodeListener(this, dialog));
            } else {
                ToastUtil.show(this, result.getMessage());
            }
        }
    }

    @Override
    public void onError6(VolleyError arg0) {
    	
    }

    @Override
    public void onSuccess(BaseListBean data) {

    }

    @Override
    public void onError(VolleyError error) {
    }

    /**
     * Result of the QQ server login; only status 1 acts. It shows the server message and stores
     * the profile, leaving out the account, password and sum_invitation_money keys that the other
     * login paths write. It then registers for push and closes, through messageHandler when one is
     * present.
     */
    @Override
    public void onSuccess(QQloginBean result) {
        if (null != result && result.getStatus() == 1) {
            ToastUtil.show(this, result.getMessage());
            PreferenceUtil.put(LoginWindowActivity.this, "uid", result.getData().getUid());
            PreferenceUtil.put(LoginWindowActivity.this, "username", result.getData().getUsername());
            PreferenceUtil.put(LoginWindowActivity.this, "email", result.getData().getEmail());
            String mMobile = result.getData().getMobile();

            // Both an empty mobile and the literal text null are stored as an empty string; the
            // check ignores case, so NULL also matches.
            if (TextUtils.isEmpty(mMobile) || "null".equalsIgnoreCase(mMobile)) {
                PreferenceUtil.put(LoginWindowActivity.this, "mobile", "");
            } else {
                PreferenceUtil.put(LoginWindowActivity.this, "mobile", mMobile);
            }
            PreferenceUtil.put(LoginWindowActivity.this, "headImage", result.getData().getImg());
            PreferenceUtil.put(LoginWindowActivity.this, "money", result.getData().getMoney());
            PreferenceUtil.put(LoginWindowActivity.this, "yaoqing", result.getData().getYaoqing());
            PreferenceUtil.put(LoginWindowActivity.this, "rebate_total", result.getData().getRebate_total());
            PreferenceUtil.put(LoginWindowActivity.this, "secret_uid", result.getData().getSecret_uid());
            PreferenceUtil.put(LoginWindowActivity.this, "check_token", result.getData().getCheck_token());
            
            // 推送信息到服务器
            YYJXApplication.debugMode = true;
            String regId = JPushInterface.getRegistrationID(LoginWindowActivity.this);
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String imeiId = tm.getDeviceId();
            PushTokenRequester pushTokenRequester = new PushTokenRequester();
            pushTokenRequester.pushToken(regId, result.getData().getUid(), imeiId, new LoginWindowEmptyCallback(this), this);

            // Message 102 finishes the activity through the handler, and without a handler the
            // activity finishes directly, so the screen closes either way.
            if (messageHandler != null) {
                messageHandler.sendEmptyMessage(102);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onError5(VolleyError arg0) {
        
    }

    /**
     * Routes every clickable control to onClick on this activity; the two social login images are
     * looked up without being kept in fields.
     */
    private void bindViews() {
        passwordLoginTab = (Button) findViewById(R.id.btn_password_login);
        passwordLoginTab.setOnClickListener(this);

        codeLoginTab = (Button) findViewById(R.id.btn_code_login);
        codeLoginTab.setOnClickListener(this);

        phoneInput = (EditText) findViewById(R.id.et_personaldata_telnum_input);
        smsInput = (EditText) findViewById(R.id.et_personaldata_sms_input);
        sendSmsButton = (TextView) findViewById(R.id.btn_personaldata_sendsms);
        sendSmsButton.setOnClickListener(this);

        passwordLayout = (LinearLayout) findViewById(R.id.ln_password_login);
        codeLayout = (LinearLayout) findViewById(R.id.ln_code_login);

        registerButton = (Button) findViewById(R.id.btn_phone_register);
        registerButton.setOnClickListener(this);

        forgetPasswordText = (TextView) findViewById(R.id.forget_pswd);
        forgetPasswordText.setOnClickListener(this);

        accountInput = (EmailAutoCompleteTextView) findViewById(R.id.editText_acc);
        passwordInput = (EditText) findViewById(R.id.editText_pswd);
        loginButton = (Button) findViewById(R.id.btn_login);
        loginButton.setOnClickListener(this);

        findViewById(R.id.imt_weixin).setOnClickListener(this);
        findViewById(R.id.img_qq).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this, SelfBuyRecordActivity.class);
        switch (v.getId()) {
            case R.id.btn_personaldata_sendsms:
                // 60000 ms in 1000 ms steps: at the first tick about 59999 ms remain, so the
                // button shows (59s)重新获取 and becomes clickable again in onFinish.
                countDownTimer = new CodeCountDownTimer(1000 * 60, 1000);
                sendCodeRequest = new SendCodeRequest();
                phone = phoneInput.getText().toString();
                // Only emptiness is checked here; the timer starts only when the request is sent,
                // so an empty number leaves the button usable.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(this, "手机号码为空或者不正确！");
                } else {
                    sendCodeRequest.sendCode("login", phone, this, this);
                    countDownTimer.start();
                }
                break;
            case R.id.btn_login:
                MobclickAgent.onEvent(this, "DengluClick1");
                // Code mode checks only that the phone is non-empty, and the code text is sent as
                // typed.
                if (loginMode == 1) {
                    phone = phoneInput.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.show(this, "手机号码不能为空");
                        return;
                    } else {
                        String code = smsInput.getText().toString();
                        codeLoginRequest.loginByMobile(phone, code, this, this);
                        InputUtil.hideSoftInput(this);
                    }
                } else {

                    // Password mode: each check below shows a toast and returns on the first
                    // failure, which also skips the hideSoftInput call after the switch.
                    account = accountInput.getText().toString();
                    password = passwordInput.getText().toString();
                    if (!PhoneUtils.isValidPhone(account, LoginWindowActivity.this)) {
                        ToastUtil.show(this, "请输入正确的手机号码");
                        return;
                    } else {
                        if (account.equals("")) {
                            ToastUtil.show(this, "手机号码不能为空");
                            return;
                        } else {
                            if (password.equals("")) {
                                ToastUtil.show(this, "密码不能为空");
                                return;
                            } else {
                                // Passwords need at least 6 characters, and the pattern that
                                // follows allows only ASCII letters and digits.
                                if (password.length() < 6) {
                                    ToastUtil.show(this, "密码长度不符");
                                    return;
                                } else {
                                    if (password.matches("[a-zA-Z0-9]*")) {
                                        // Wraps the password in two 6-character strings from
                                        // InputUtil.randomString and Base64-encodes the bytes. For
                                        // abc123 with single-byte padding, the 18 characters
                                        // become 24 Base64 characters, plus the trailing line
                                        // break that Base64.DEFAULT adds. The encoded value
                                        // replaces password, so it is both sent and later stored.
                                        password = InputUtil.randomString(6) + password + InputUtil.randomString(6);
                                        byte[] messageBy = password.getBytes();
                                        password = Base64.encodeToString(messageBy, Base64.DEFAULT);
                                        if (!account.equals("") && !password.equals("")) {
                                            startPasswordLogin(account, password);
                                        } else {
                                            ToastUtil.show(this, "账号或密码不能为空!");
                                            return;
                                        }
                                    } else {
                                        ToastUtil.show(this, "您设置的密码中包含非法字符");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            // The tab buttons swap the segment backgrounds and text colors, set loginMode and show
            // only the matching input layout.
            case R.id.btn_password_login:
                passwordLoginTab.setBackgroundResource(R.drawable.seg_red_left);
                codeLoginTab.setBackgroundResource(R.drawable.seg_right);
                passwordLoginTab.setTextColor(this.getResources().getColor(R.color.white));
                codeLoginTab.setTextColor(this.getResources().getColor(R.color.black));
                loginMode = 0;
                passwordLayout.setVisibility(View.VISIBLE);
                codeLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_code_login:
                MobclickAgent.onEvent(this, "DengluClick2");
                passwordLoginTab.setBackgroundResource(R.drawable.seg_left);
                codeLoginTab.setBackgroundResource(R.drawable.seg_red_right);
                passwordLoginTab.setTextColor(this.getResources().getColor(R.color.black));
                codeLoginTab.setTextColor(this.getResources().getColor(R.color.white));
                loginMode = 1;
                passwordLayout.setVisibility(View.GONE);
                codeLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.forget_pswd:
                startActivity(new Intent(this, ForgetPassWorldActivity.class));
                break;
            case R.id.btn_phone_register:
                Intent registIntent = new Intent(this, RegisterActivity.class);
                startActivity(registIntent);
                break;

            case R.id.img_qq:
                SHARE_MEDIA qqMedia = SHARE_MEDIA.QQ;
                // The authorization result comes back through onActivityResult to shareApi, which
                // reports it to shareAuthListener.
                shareApi.doOauthVerify(LoginWindowActivity.this, qqMedia, shareAuthListener);
                break;

            case R.id.imt_weixin:
                MobclickAgent.onEvent(this, "DengluClick3");
                loginWithWechat();
                break;

        }
        // Runs after every case that does not return early, including the tab switches.
        InputUtil.hideSoftInput(this);
    }

    /**
     * Checks that the app is installed and then that its API is supported, toasting the first
     * check that fails; only when both pass does it announce the login and start a
     * LoginWindowWeixinAuthThread.
     */
    private void loginWithWechat() {

        if (!YYJXApplication.wxApi.isWXAppInstalled()) {
            Toast.makeText(LoginWindowActivity.this, "请先安装微信应用", Toast.LENGTH_SHORT).show();
        } else if (!YYJXApplication.wxApi.isWXAppSupportAPI()) {
            Toast.makeText(LoginWindowActivity.this, "请先更新微信应用", Toast.LENGTH_SHORT).show();
        } else {
            ToastUtil.show(LoginWindowActivity.this, "登录中，请稍等……");
            new LoginWindowWeixinAuthThread(this).start();
        }
    }

    /**
     * Shows the spinner before sending, so this request's callbacks can dismiss it.
     */
    private void startPasswordLogin(final String account, final String password) {
        showLoginProgress();
        accountLoginRequest = new LoginApi();
        accountLoginRequest.doLogin(this, account, password, this);
    }

    /**
     * A new dialog is built on each attempt; it can be cancelled by the back key but not by taps
     * outside it.
     */
    private void showLoginProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("登录中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * Result of the password login. Status 1 stores the profile, including the account and the
     * encoded password, registers for push, dismisses the spinner and finishes. Other statuses
     * cancel the spinner and show a fixed wrong-credentials toast, and a null result leaves the
     * spinner showing.
     */
    @Override
    public void onSuccess5(BaseObjectBean result) {
        BeanLogin bean = null;
        if (null != result) {
            if (result.getStatus() == 1) {
                bean = (BeanLogin) result.getData();
                PreferenceUtil.put(LoginWindowActivity.this, "uid", bean.getUid());
                PreferenceUtil.put(LoginWindowActivity.this, "account", account);
                PreferenceUtil.put(LoginWindowActivity.this, "password", password);
                PreferenceUtil.put(LoginWindowActivity.this, "username", bean.getUsername());
                PreferenceUtil.put(LoginWindowActivity.this, "email", bean.getEmail());
                PreferenceUtil.put(LoginWindowActivity.this, "mobile", bean.getMobile());
                PreferenceUtil.put(LoginWindowActivity.this, "headImage", bean.getImg());
                PreferenceUtil.put(LoginWindowActivity.this, "money", bean.getMoney());
                PreferenceUtil.put(LoginWindowActivity.this, "yaoqing", bean.getYaoqing());
                PreferenceUtil.put(LoginWindowActivity.this, "rebate_total", bean.getRebate_total());
                PreferenceUtil.put(LoginWindowActivity.this, "yaoqing", bean.getYaoqing());
                PreferenceUtil.put(LoginWindowActivity.this, "sum_invitation_money", bean.getSum_invitation_money());
                PreferenceUtil.put(LoginWindowActivity.this, "secret_uid", bean.getSecret_uid());
                PreferenceUtil.put(LoginWindowActivity.this, "check_token", bean.getCheck_token());

                // *******************推送信息到服务器*******************//
                String regId = JPushInterface.getRegistrationID(getApplicationContext());
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                String imeiId = tm.getDeviceId();
                PushTokenRequester pushTokenRequester = new PushTokenRequester();
                pushTokenRequester.pushToken(regId, bean.getUid(), imeiId, new LoginWindowNoopCallback(this), this);

                progressDialog.dismiss();
                finish();
            } else {
                progressDialog.cancel();
                ToastUtil.show(this, "账号或密码输入错误,请重新输入!");
            }
        }
    }

    /**
     * A network failure only removes the spinner; no message is shown.
     */
    @Override
    public void onError4(VolleyError arg0) {
        progressDialog.dismiss();
    }

    /**
     * Click handler referenced from the layout: it hides the keyboard, then the default back
     * behavior closes the screen.
     */
    public void back(View v) {
        InputUtil.hideSoftInput(this);
        onBackPressed();
    }

    /**
     * Forwarding here lets the share API complete the QQ authorization started in onClick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Drives the send-code button: each tick makes it unclickable with a seconds label, and the
     * end relabels it and makes it clickable again.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            sendSmsButton.setText("重新验证");
            sendSmsButton.setClickable(true);
            sendSmsButton.setBackgroundResource(R.mipmap.personaldata_sendsms);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendSmsButton.setClickable(false);
            // Integer division drops the fraction, so 42500 ms shows (42s)重新获取.
            sendSmsButton.setText("(" + millisUntilFinished / 1000 + "s)" + "重新获取");
            sendSmsButton.setBackgroundResource(R.mipmap.personaldata_sendsmsagain);
        }
    }

}
