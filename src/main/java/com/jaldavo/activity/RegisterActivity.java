/*
 * Registers a new account by phone number, SMS code and password. Tapping the get-code button
 * checks the terms box, the phone and the password, then salts and Base64-encodes the password,
 * starts a 60-second countdown on the button and asks SmsCodeApi to send a code. A ContentObserver
 * on the SMS provider then reads the newest unread message from one sender and fills in its
 * six-digit code, once READ_SMS is granted. Tapping register sends the stored phone, encoded
 * password and code. On success it logs in with a newly salted password, opens MainActivity, and
 * passes the login result to UserFragment. The get-code step must come first, because only it sets
 * phone and password.
 */
package com.jaldavo.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.YYJXApplication;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.RegisterBean;
import com.jaldavo.callback.LoginCallback;
import com.jaldavo.callback.SmsCodeScreenCallback;
import com.jaldavo.callback.RegisterCallback;
import com.jaldavo.constants.UrlConstants;
import com.jaldavo.request.LoginApi;
import com.jaldavo.request.RegisterRequest;
import com.jaldavo.request.SmsCodeApi;
import com.jaldavo.fragment.UserFragment;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.InputUtil;
import com.jaldavo.util.PhoneUtils;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机注册
 */

public class RegisterActivity extends BaseActivity implements View.OnClickListener, RegisterCallback,
        LoginCallback, SmsCodeScreenCallback {

    private EditText phoneEdit, passwordEdit, codeEdit;
    private ImageView backButton; // 返回
    private TextView serverLink; //服务条款 文本
    private CheckBox agreeCheckBox; //同意协议的选项
    private TextView getCodeButton; //获取验证码
    private TextView menuItem;
    private ProgressDialog progressDialog;
    private ImageView clearButton;
    /**
     * Set in onCreate; onDestroy clears it only while it still points at this activity, so an
     * older instance being destroyed cannot clear a newer one.
     */
    public static RegisterActivity instance = null;
    /**
     * phone is set only by the get-code click. password holds the salted Base64 form sent to the
     * server, while encodedCode keeps the raw text so login can salt it again after registration.
     */
    private String phone, password, encodedCode;
    private RegisterRequest registerApi;
    private ImageView weixinButton;
    private TextView secondaryTitle;
    private TextView tipLabel;

    private LoginApi loginApi;
    // 短信验证码倒计时
    private CodeCountDownTimer countDownTimer;

    private SmsCodeApi smsCodeApi;
    /**
     * Becomes true once the server accepts a code request; after that, each later get-code click
     * makes the clear button unclickable.
     */
    private boolean smsSent = false;

    private SmsObserver smsObserver;
    /**
     * Ties the READ_SMS permission answer in onRequestPermissionsResult back to
     * readVerifyCodeFromSms.
     */
    private static final int REQUEST_CODE_READ_SMS = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        instance = this;
        // 初始化 UI 控件
        findViews();
        // 初始化 SmsObserver监听
        smsObserver = new SmsObserver(new Handler());
        // Watches the whole SMS provider and its descendants, so any SMS change reaches
        // SmsObserver.onChange; onDestroy unregisters it.
        getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, smsObserver);
        ActivityUtil.addActivity(this);
    }

    private void findViews() {
        agreeCheckBox = (CheckBox) findViewById(R.id.checbox);
        // Starts checked; the get-code and register clicks both stop with a toast while it is
        // unchecked.
        agreeCheckBox.setChecked(true);

        serverLink = (TextView) findViewById(R.id.server);
        serverLink.setOnClickListener(this);

        phoneEdit = (EditText) findViewById(R.id.editText_phont_number);
        passwordEdit = (EditText) findViewById(R.id.editText_password);
        getCodeButton = (TextView) findViewById(R.id.getcode);
        getCodeButton.setOnClickListener(this);

        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);

        //注册
        menuItem = (TextView) findViewById(R.id.menuItem);
        menuItem.setOnClickListener(this);
        clearButton = (ImageView) findViewById(R.id.btn_edtext_clean);
        clearButton.setOnClickListener(this);
        codeEdit = (EditText) findViewById(R.id.editText_code);
        weixinButton = (ImageView) findViewById(R.id.img_weixin);
        weixinButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The intent is only used by the terms-of-service case, which opens it in a web view.
        switch (v.getId()) {
            case R.id.server: {
                intent.setClass(RegisterActivity.this, BaseWebViewActivity.class);
                intent.putExtra("title", "服务条款");
                intent.putExtra("url", UrlConstants.TERMS_OF_SERVICE_URL);
                startActivity(intent);
                break;
            }
            case R.id.getcode: {
                if (!agreeCheckBox.isChecked()) {
                    ToastUtil.show(this, "未同意服务条款");
                    return;
                }
                phone = phoneEdit.getText().toString();
                // Both fields take the raw text; password is overwritten below with the encoded
                // form, while encodedCode keeps the raw value for the later login.
                password = encodedCode = passwordEdit.getText().toString();

                // Rejects the number if it equals the mobile already saved in preferences on this
                // device.
                if (phone.equals(PreferenceUtil.get(this, "mobile"))) {
                    ToastUtil.show(this, "该手机已注册~");
                    return;
                }

                if (!PhoneUtils.isValidPhone(phone, this)) {
                    ToastUtil.show(this, "请输入正确的手机号码");
                    return;
                }
                if (phone.equals("")) {
                    ToastUtil.show(this, "手机号码不能为空");
                    return;
                }
                if (password.equals("")) {
                    ToastUtil.show(this, "密码不能为空");
                    return;
                }
                //6-20位密码规则
                if (password.length() < 6 || password.length() > 20) {
                    ToastUtil.show(this, "密码长度不符, 请输入6到20个字符");
                    return;
                }
                //字母、数字和下划线 - 字符
                if (!password.matches("[a-zA-Z0-9_]*")) {
                    ToastUtil.show(this, "您设置的密码中包含非法字符");
                    return;
                }
                // Only this exact string is refused, and the password field is cleared so the user
                // retypes it.
                if(password.equals("123456")){
                    ToastUtil.show(this, "密码不允许设置为连续的数字");
                    passwordEdit.setText("");
                    return;
                }
                // Random six-character pieces from InputUtil.randomString(6) wrap the password, so
                // each click yields a different encoded value; NO_WRAP keeps the Base64 text on
                // one line.
                password = InputUtil.randomString(6) + password + InputUtil.randomString(6);
                password = Base64.encodeToString(password.getBytes(), Base64.NO_WRAP);
                Log.d("TAG", " -之前 - >" + phone);
                // 已发送过验证码后, 清空按钮不可再点
                if (smsSent)
                    clearButton.setClickable(false);
                // 发送验证码
                sendVerifyCode(phone, password);
                break;
            }
            //返回
            case R.id.btn_back: {
                finish();
                break;
            }
            case R.id.menuItem: {
                MobclickAgent.onEvent(this, "ZhuceClick");
                if (!agreeCheckBox.isChecked()) {
                    ToastUtil.show(this, "未同意服务条款");
                    return;
                }
                // phone and password come from the last get-code click, not from the current field
                // text; if get-code was never tapped they are null and registration stops here.
                if (phone == null || password == null || !PhoneUtils.isValidPhone(phone, this)) {
                    ToastUtil.show(this, "请输入正确的手机号码");
                    return;
                }
                String code = codeEdit.getText().toString();
                // Only the length is checked: any six characters pass to the server.
                if (code.length() != 6) {
                    ToastUtil.show(this, "请输入正确的验证码");
                    return;
                }
                register(phone, password, code);
                break;
            }
            case R.id.btn_edtext_clean: {
                //清空手机号文本框
                phoneEdit.setText("");
                break;
            }
            case R.id.img_weixin: {
                MobclickAgent.onEvent(this, "DengluClick3");
                loginWithWeixin();
                break;
            }
        }
        // Runs after each case that breaks; the validation branches that return skip it.
        InputUtil.hideSoftInput(this);
    }

    /**
     * Check - permission
     * @param permission  permission
     * @param requestCode requestCode
     */
    public boolean checkOrRequestPermission(String permission, int requestCode) {
        // Returns true at once when the permission is held; otherwise it starts an asynchronous
        // request and returns false, and the answer arrives in onRequestPermissionsResult.
        boolean hasPermission = hasPermission(permission);
        if (hasPermission) return true;
        requestPermission(permission, requestCode);
        return false;
    }

    public boolean hasPermission(String permission) {
        // Below Android M, permissions are granted at install time, so they count as held.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ||
                (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermission(String permission, int requestCode) {
        String[] permissions = {permission};
        if (shouldShowRequestPermissionRationale(permission)) {
        }
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The reader is called without looking at grantResults; any exception inside it is caught
        // and logged there.
        switch (requestCode) {
            case REQUEST_CODE_READ_SMS:
                readVerifyCodeFromSms();
                break;
        }
    }

    private void register(String phone, String password, String yzCode) {
        // The outcome comes back through onSuccess(RegisterBean) or onError9.
        registerApi = new RegisterRequest();
        registerApi.register(this, phone, password, yzCode, this);
    }

    private void sendVerifyCode(String phone, String pwd) {
        // Cancelling the old timer first ensures only one countdown updates the button at a time.
        if (!phone.equals("") && !pwd.equals("")) {
            // 清除已有的Timer
            if (countDownTimer != null)
                countDownTimer.cancel();
            // 重置Timer
            countDownTimer = new CodeCountDownTimer(60000, 1000);
            countDownTimer.start();
            // 请求短信验证码
            requestSmsCode(phone);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer here stops onTick from touching views after the activity is gone.
        getContentResolver().unregisterContentObserver(smsObserver);
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (instance == this)
            instance = null;
    }

    /**
     * 发送验证码
     *
     * @param phone
     */
    private void requestSmsCode(String phone) {
        smsCodeApi = new SmsCodeApi();
        smsCodeApi.sendSmsCode(this, phone, this);
    }

    /**
     * SmsCodeApi 返回结果处理
     *
     * @param object
     */
    @Override
    public void onSuccess(BaseObjectBean object) {
        // Status 1 means the code was sent; status 0 shows the server message; any other status is
        // ignored.
        if (object == null) return;
        if (object.getStatus() == 1) {
            ToastUtil.show(this, "验证码稍后发送至您的手机,请查收~");
            // Saves the salted Base64 password, not the raw one, together with the account and a
            // zero balance.
            PreferenceUtil.put(this, "account", phone);
            PreferenceUtil.put(this, "password", password);
            PreferenceUtil.put(this, "moeny", "0.00");
            Log.d("TAG", " -之后 - >" + phone);

            smsSent = true;
        } else if (object.getStatus() == 0) {
            ToastUtil.show(this, object.getMessage());
        }
    }

    @Override
    public void onError(VolleyError error) {
        ToastUtil.show(this, "验证码发送失败");
        // Calls onFinish directly so the button is reset at once; onFinish also cancels the timer,
        // so no tick follows.
        if (countDownTimer != null)
            countDownTimer.onFinish();
    }

    @Override
    public void onSuccess(RegisterBean bean) {
        // A null bean is ignored without any message.
        if (bean != null) {
            if (bean.getStatus() == 1) {
                // 注册成功，自动登录
                loginApi = new LoginApi();
                // Salts the raw password with fresh random pieces and encodes it with DEFAULT
                // flags, unlike the NO_WRAP used for registration.
                encodedCode = InputUtil.randomString(6) + encodedCode + InputUtil.randomString(6);
                encodedCode = Base64.encodeToString(encodedCode.getBytes(), Base64.DEFAULT);
                // Login runs asynchronously; MainActivity starts at once without waiting, and
                // onSuccess5 later finishes this activity when the login answer arrives.
                login(phone, encodedCode);

                ToastUtil.show(RegisterActivity.this, "注册成功了~");
                // 跳转到MainActivity
                Intent ok = new Intent(RegisterActivity.this, MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity forward and clears the activities
                // above it; the extras flag the successful registration and select position 4.
                ok.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ok.putExtra("EXTRA_KEY_REGISTER_OK", true);
                ok.putExtra("position", 4);
                startActivity(ok);

            } else {
                ToastUtil.show(RegisterActivity.this, "注册失败了~");
            }
        }
    }

    @Override
    public void onError9(VolleyError error) {
        ToastUtil.show(RegisterActivity.this, "注册失败了~");

    }

    //密码注册 - 自动登录
    @Override
    public void onSuccess5(BaseObjectBean object) {
        // A null result leaves this activity open; otherwise it finishes and hands the response to
        // the UserFragment singleton.
        if (object != null) {
            finish();
            //登录结果交给UserFragment处理
            UserFragment.getInstance().onPasswordLoginResponse(object);
        }
    }

    @Override
    public void onError4(VolleyError error) {

    }


    private void readVerifyCodeFromSms() {
        try {
            // Only unread messages from one sender address are read, newest first by _id.
            String[] projection = new String[]{"_id", "address", "read", "body"};

            String where = " address=? and read=?";
            // 这里只监听某个号码
            String[] whereArgs = new String[]{"监听的号码", "0"};
            // managedQuery leaves the cursor to the activity; it is closed explicitly only below
            // API 14.
            Cursor cur = managedQuery(Uri.parse("content://sms/inbox"), projection, where, whereArgs, "_id desc");
            if (cur != null && cur.getCount() > 0) {
                ContentValues values = new ContentValues();
                values.put("read", "1");
                // The cursor starts before the first row, so one moveToNext lands on the newest
                // message.
                cur.moveToNext();
                String body = cur.getString(cur.getColumnIndex("body"));
                Log.d("TAG", "短信的内容 = " + body);
                // 截取短信内容中的6位验证码
                String verifyCode = extractVerifyCode(body);
                codeEdit.setText(verifyCode);
            }
            if (Build.VERSION.SDK_INT < 14 && cur != null) {
                cur.close();
            }
        } catch (Exception e) {
            Log.e("RegisterActivity", "SmsContent", e);
        }
    }

    /**
     * 从短信内容中截取6位验证码
     */
    public static String extractVerifyCode(String str) {
        // The lookarounds accept only runs of exactly six digits. In "code 123456, ref 9876543",
        // the seven-digit run is skipped and 123456 is returned. The loop keeps the last match, so
        // with two six-digit runs the later one wins; with none, the result is empty.
        Pattern p = Pattern.compile("(?<![0-9])([0-9]{6})(?![0-9])");
        Matcher m = p.matcher(str);
        String code = "";
        while (m.find()) {
            System.out.print(m.group());
            code = m.group();
        }
        // 返回6位验证码
        Log.d("TAG", "截取6為的驗證碼 = " + code);
        return code;
    }


    /**
     * Keeps the get-code button unclickable while counting down and makes it clickable again with
     * resend text when the countdown ends.
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getCodeButton.setText("重新发送");
            getCodeButton.setClickable(true);
            getCodeButton.setTextColor(getResources().getColor(R.color.color_white));
            getCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.addto_bg));
            // Also reached from onError through a direct onFinish call, where the cancel stops the
            // running countdown.
            countDownTimer.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCodeButton.setClickable(false);
            getCodeButton.setText("重新获取" + "(" + (millisUntilFinished / 1000) + "s" + ")");
            getCodeButton.setTextColor(getResources().getColor(R.color.black_bj));
            getCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.addto_blue_gray));
        }
    }

    private void login(String mobile, String encodedCode) {
        // 请求后台登录
        loginApi.doLogin(this, mobile, encodedCode, this);
    }

    private void showLoginProgress() {
        // A spinner dialog that the back key can dismiss but touching outside cannot.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("登录中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * 微信登录
     */
    private void loginWithWeixin() {
        // Checks that WeChat is installed first, then that its API is supported, before starting
        // WeixinLoginThread with this activity.
        if (!YYJXApplication.wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "请先安装微信应用", Toast.LENGTH_SHORT).show();
        } else if (!YYJXApplication.wxApi.isWXAppSupportAPI()) {
            Toast.makeText(this, "请先更新微信应用", Toast.LENGTH_SHORT).show();
        } else {
            ToastUtil.show(this, "登录中，请稍等……");
            WeixinLoginThread weixinLoginThread = new WeixinLoginThread(this);
            weixinLoginThread.start();
        }
    }

    class SmsObserver extends ContentObserver {

        public SmsObserver(Handler handler) {
            // The Handler is created in onCreate, so onChange is delivered on the main thread,
            // where the views can be updated.
            super(handler);
            Log.d("TAG", "SmsContent-创建了");
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // If the permission is missing, it is requested here, and the read then happens in
            // onRequestPermissionsResult.
            if (checkOrRequestPermission(Manifest.permission.READ_SMS, REQUEST_CODE_READ_SMS)) {
                readVerifyCodeFromSms();
            }
        }
    }

}
