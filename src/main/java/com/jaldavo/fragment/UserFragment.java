/*
 * Runs the account tab. When no uid is stored it shows a login panel with password, SMS-code, QQ
 * and WeChat login; when a uid is stored it shows balance, ID, avatar, message badge and links to
 * records and settings. Each request is sent with this fragment as its callback. A successful
 * login writes the account fields into PreferenceUtil, swaps the two layouts, re-uploads the push
 * registration ID with the device ID and fills the views. Those preferences are the state shared
 * by every path: onResume picks the layout from the stored uid, and the stored secret_uid drives a
 * personal-data fetch whose result repaints the views or clears the session.
 */
package com.jaldavo.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.jaldavo.R;
import com.jaldavo.YYJXApplication;
import com.jaldavo.activity.BaseWebViewActivity;
import com.jaldavo.activity.ForgetPassWorldActivity;
import com.jaldavo.activity.LoginWindowActivity;
import com.jaldavo.activity.MyShareActivity;
import com.jaldavo.activity.PersonaldataActivity;
import com.jaldavo.activity.PersonaldataAddAddressActivity;
import com.jaldavo.activity.RechargeRecordActivity;
import com.jaldavo.activity.RegisterActivity;
import com.jaldavo.activity.SelfBuyRecordActivity;
import com.jaldavo.activity.SettingActivity;
import com.jaldavo.activity.UserInvitationActivity;
import com.jaldavo.activity.WinRecordActivity;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanLogin;
import com.jaldavo.bean.MobileCodeLoginBean;
import com.jaldavo.bean.PersonaldataBean;
import com.jaldavo.bean.QQloginBean;
import com.jaldavo.action.BroadcastActions;
import com.jaldavo.callback.SendCodeScreenCallback;
import com.jaldavo.callback.LoginCallback;
import com.jaldavo.callback.EmptyCallback;
import com.jaldavo.callback.MobileCodeLoginCallback;
import com.jaldavo.callback.PersonaldataCallback;
import com.jaldavo.callback.QQloginCallback;
import com.jaldavo.constants.UrlConstants;
import com.jaldavo.request.PushTokenRequester;
import com.jaldavo.request.LoginApi;
import com.jaldavo.request.MobileLoginApi;
import com.jaldavo.request.QQLoginRequest;
import com.jaldavo.request.SendCodeRequest;
import com.jaldavo.request.PersonalDataRequest;
import com.jaldavo.newapk.activity.MyEnvelopeActivity;
import com.jaldavo.newapk.activity.RechargeNewActivity;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.InputUtil;
import com.jaldavo.util.ImageLoaderUtil;
import com.jaldavo.util.PhoneUtils;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.jaldavo.view.EmailAutoCompleteTextView;
import com.jaldavo.view.circleimageview.CircleImageView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Implements several request callback interfaces so each request can pass `this`. The overloaded
 * onSuccess methods are told apart by the bean type they receive.
 */
public class UserFragment extends BaseFragment implements View.OnClickListener, MobileCodeLoginCallback, SendCodeScreenCallback, PersonaldataCallback, QQloginCallback, LoginCallback, EmptyCallback {

    /**
     * Inflated in onCreateView; every findViewById in initViews goes through it, so no view field
     * is usable before onCreateView has run.
     */
    private View rootView;
    /**
     * Holds the same action string that the SMS and password login paths set literally on their
     * global broadcast, which carries the uid in the "msg" extra.
     */
    private static final String LOGIN_ACTION = "com.byread.static";
    //个人中心面板内视图
    RelativeLayout loggedOutLayout;
    RelativeLayout loggedInLayout;
    private RelativeLayout settingsLayout;
    TextView titleText;
    private CircleImageView userIconView;
    //注册与忘记密码
    private TextView forgetPasswordText;
    private Button phoneRegisterButton;
    //用户名、密码框
    private EmailAutoCompleteTextView accountView;
    private EditText passwordEdit;
    //登录按钮
    private Button loginButton;
    //登录
    private LoginApi passwordLoginService;
    /**
     * Created in onCreate so that onCreateView can already fetch personal data before any click.
     */
    private PersonalDataRequest userInfoService;
    //通知
    private ImageView notificationButton;
    private TextView messageCountText;
    //充值
    private TextView topUpButton;
    //个人财务
    private RelativeLayout buyRecordLayout;
    private RelativeLayout topUpLogLayout;
    private RelativeLayout winLogLayout;
    private RelativeLayout shareLogLayout;
    private RelativeLayout friendsLayout;
    private RelativeLayout redPacketLayout;
    private RelativeLayout addressLayout;
    //分享
    UMShareAPI shareApi = null;
    //QQ相关
    QQLoginRequest appConfigService;
    String avatarUrl, screenName, openId;
    //code登陆
    private Button codeLoginButton;
    private Button passwordLoginButton;
    /**
     * Created in onCreateView after initViews; it is only used by the SMS-code branch of the login
     * button.
     */
    private MobileLoginApi phoneLoginService;
    //编辑框
    EditText phoneInput;
    private EditText smsInput;
    //验证码
    TextView sendSmsText;
    /**
     * Overwritten both by the send-code tap and by an SMS-code login tap. The SMS-code success
     * callback stores it as "account", so it holds whichever number was read last.
     */
    private String phoneNumber;
    /**
     * A new request object is built on every send-code tap.
     */
    private SendCodeRequest smsCodeService;
    //倒计时类
    private AlertDialog.Builder dialogBuilder;
    /**
     * A new timer is created on each send-code tap, but it is only started when the phone field is
     * non-empty.
     */
    SmsCountDownTimer smsCountDown;
    /**
     * Read once in onCreate from TelephonyManager.getDeviceId, which needs the phone-state
     * permission. The status-3 branch uses it to ask the server to destroy the token.
     */
    private String deviceId;
    private com.jaldavo.request.DestroyTokenRequest deviceLoginService;
    private LinearLayout passwordLoginLayout;
    private LinearLayout codeLoginLayout;
    /**
     * 0 means password login and 1 means SMS-code login. The two segment buttons set it, and the
     * login button branches on it.
     */
    private int loginMode = 0;

    //个人信息
    private TextView idText;
    private TextView moneyText;
    private TextView usernameText;
    private CircleImageView userIconImage;
    private TextView invitationMoneyText;
    private ScrollView scrollView;
    private TextView redPacketText;

    private TextView proIntroText;
    private TextView privacyPolicyText;
    /**
     * Created only by showLoginProgress. onSuccess5 and onError4 dismiss it, so those callbacks
     * rely on startLogin having run first.
     */
    private ProgressDialog progressDialog;
    private ImageView vipImage;
    /**
     * After a valid password login, passwordText holds the padded Base64 form rather than what was
     * typed. That form is what gets stored under "password" and replayed by auto login.
     */
    private String accountText;
    private String passwordText;

    //加载图片
    private ImageLoader imageLoader;
    /**
     * Joined with headDirectory to build the avatar file path that onResume decodes.
     */
    private String headFileName = "head.jpg";
    private BroadcastReceiver logoutReceiver;
    private LocalBroadcastManager localBroadcastManager;
    String savedString1, savedString2, savedString3;
    /**
     * Cached from preferences in onCreateView and onResume. refreshUserInfo and the status-3 token
     * destroy use this cached copy rather than re-reading preferences.
     */
    String uid;
    /**
     * 是否自动登录
     */
    private boolean autoLogin = false;

    /**
     * Takes effect on the next onResume, and only if both "account" and "password" are stored
     * non-empty.
     */
    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    /**
     * Set lazily by getInstance and overwritten in onCreateView, so it refers to the last instance
     * whose view was created.
     */
    private static UserFragment instance = null;

    /**
     * 单例
     */
    public static UserFragment getInstance() {
        if (instance == null) {
            instance = new UserFragment();
        }
        return instance;
    }

    //头像显示
    static String headDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/myHead/";
    /**
     * Passed to UMShareAPI.doOauthVerify when the QQ icon is tapped; the wrapper receives this
     * fragment.
     */
    private UMAuthListener authListener = new UserAuthListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareApi = UMShareAPI.get(getActivity());
        appConfigService = new QQLoginRequest();
        userInfoService = new PersonalDataRequest();
        deviceLoginService = new com.jaldavo.request.DestroyTokenRequest();
        deviceId = ((TelephonyManager) getActivity().getSystemService(getActivity().TELEPHONY_SERVICE)).getDeviceId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_user, container, false);
        uid = PreferenceUtil.getPreference(getActivity(), "uid");
        initViews();
        phoneLoginService = new MobileLoginApi();
        String secret_uid = PreferenceUtil.getPreference(getActivity(), "secret_uid");
        if (!TextUtils.isEmpty(secret_uid)) {
            userInfoService.fetchPersonalData(uid, secret_uid, this, getActivity());
        }

        ActivityUtil.refreshState(getActivity());
        // Makes getInstance return the fragment the system actually attached, even if getInstance
        // built a different one earlier.
        instance = this;
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        registerLogoutReceiver();
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterLogoutReceiver();
    }

    /**
     * Binds every view and click listener and creates passwordLoginService. It must run before
     * onClick or any callback that touches the view fields.
     */
    private void initViews() {

        messageCountText = (TextView) rootView.findViewById(R.id.tv_xiaoxi);
        passwordLoginButton = (Button) rootView.findViewById(R.id.btn_password_login);
        passwordLoginButton.setOnClickListener(this);
        codeLoginButton = (Button) rootView.findViewById(R.id.btn_code_login);
        codeLoginButton.setOnClickListener(this);

        phoneInput = (EditText) rootView.findViewById(R.id.et_personaldata_telnum_input);
        smsInput = (EditText) rootView.findViewById(R.id.et_personaldata_sms_input);
        sendSmsText = (TextView) rootView.findViewById(R.id.btn_personaldata_sendsms);
        sendSmsText.setOnClickListener(this);

        scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);

        titleText = (TextView) rootView.findViewById(R.id.titlelayout);
        moneyText = (TextView) rootView.findViewById(R.id.money);
        usernameText = (TextView) rootView.findViewById(R.id.username);
        userIconImage = (CircleImageView) rootView.findViewById(R.id.btn_usericon);
        friendsLayout = (RelativeLayout) rootView.findViewById(R.id.firends);
        friendsLayout.setOnClickListener(this);
        redPacketLayout = (RelativeLayout) rootView.findViewById(R.id.red_packet);
        redPacketLayout.setOnClickListener(this);
        redPacketText = (TextView) rootView.findViewById(R.id.tv_red_packet);

        idText = (TextView) rootView.findViewById(R.id.id_tv);
        vipImage = (ImageView) rootView.findViewById(R.id.im_v5);
        vipImage.setOnClickListener(this);

        invitationMoneyText = (TextView) rootView.findViewById(R.id.zuan_oyuan);
        phoneRegisterButton = (Button) rootView.findViewById(R.id.btn_phone_register);
        phoneRegisterButton.setOnClickListener(this);
        loggedOutLayout = (RelativeLayout) rootView.findViewById(R.id.layout_nologin1);
        loggedInLayout = (RelativeLayout) rootView.findViewById(R.id.layout_logined);
        passwordLoginService = new LoginApi();
        passwordLoginLayout = (LinearLayout) rootView.findViewById(R.id.ln_password_login);
        codeLoginLayout = (LinearLayout) rootView.findViewById(R.id.ln_code_login);
        settingsLayout = (RelativeLayout) rootView.findViewById(R.id.set_click);
        settingsLayout.setOnClickListener(this);
        forgetPasswordText = (TextView) rootView.findViewById(R.id.forget_pswd);
        forgetPasswordText.setOnClickListener(this);
        accountView = (EmailAutoCompleteTextView) rootView.findViewById(R.id.editText_acc);
        passwordEdit = (EditText) rootView.findViewById(R.id.editText_pswd);
        loginButton = (Button) rootView.findViewById(R.id.btn_login);
        loginButton.setOnClickListener(this);
        notificationButton = (ImageView) rootView.findViewById(R.id.btn_notifi);
        notificationButton.setOnClickListener(this);
        topUpButton = (TextView) rootView.findViewById(R.id.btn_top_up);
        topUpButton.setOnClickListener(this);

        buyRecordLayout = (RelativeLayout) rootView.findViewById(R.id.duobao_jilu);
        buyRecordLayout.setOnClickListener(this);
        topUpLogLayout = (RelativeLayout) rootView.findViewById(R.id.top_up_log);
        topUpLogLayout.setOnClickListener(this);
        winLogLayout = (RelativeLayout) rootView.findViewById(R.id.win_log);
        winLogLayout.setOnClickListener(this);
        shareLogLayout = (RelativeLayout) rootView.findViewById(R.id.bask_log);
        shareLogLayout.setOnClickListener(this);
        addressLayout = (RelativeLayout) rootView.findViewById(R.id.rl_address);
        addressLayout.setOnClickListener(this);

        // Uses the same id as userIconImage, so the avatar loads and the avatar click act on one
        // view.
        userIconView = (CircleImageView) rootView.findViewById(R.id.btn_usericon);
        userIconView.setOnClickListener(this);
        //微信和qq登录框
        rootView.findViewById(R.id.img_qq).setOnClickListener(this);
        rootView.findViewById(R.id.img_weixin).setOnClickListener(this);

        //服务协议隐私政策
        proIntroText = (TextView) rootView.findViewById(R.id.tv_pro_intro);
        proIntroText.setOnClickListener(this);

        privacyPolicyText = (TextView) rootView.findViewById(R.id.privacy_policy);
        privacyPolicyText.setOnClickListener(this);

        //用户个人财务信息
        invitationMoneyText = (TextView) rootView.findViewById(R.id.zuan_oyuan);

    }


    /**
     * First paints the logged-in panel at once from cached preferences. It then requests fresh
     * personal data, whose onSuccess repaints the same views and rewrites the cache.
     */
    private void loadUserInfo() {
        String uid = PreferenceUtil.getPreference(getActivity(), "uid");
        String username = PreferenceUtil.getPreference(getActivity(), "username");
        String imageUrl = PreferenceUtil.getPreference(getActivity(), "headImage");
        String money = PreferenceUtil.getPreference(getActivity(), "money");
        String sumMoney = PreferenceUtil.getPreference(getActivity(), "sum_invitation_money");

        usernameText.setText(username);
        idText.setText("ID:" + uid);

        // A null or empty cached total shows as "0元".
        if (sumMoney != null && !sumMoney.isEmpty()) {
            invitationMoneyText.setText(sumMoney + "元");
        } else {
            invitationMoneyText.setText("0元");
        }
        //这个地方用于写余额代码
        String s = "余额 : " + money + " 夺宝币";
        // The prefix "余额 : " is 5 characters and is greyed by span 0..5; the last 3 characters,
        // the unit, are greyed too. For money "12", s has 11 characters, the spans cover 0..5 and
        // 8..11, and "12 " (indices 5 to 7) keeps the color_loading text colour. A null money
        // prints as "null".
        SpannableStringBuilder ssb = new SpannableStringBuilder(s);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_shen)), 0, 5,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_shen)), (s.length() - 3),
            s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        moneyText.setTextColor(getResources().getColor(R.color.color_loading));
        moneyText.setText(ssb);
        loadUserIcon(imageUrl);

        String secret_uid = PreferenceUtil.getPreference(getActivity(), "secret_uid");
        userInfoService.fetchPersonalData(uid, secret_uid, this, getActivity());
    }

    /**
     * Re-reads secret_uid but uses the cached uid field, which is only as current as the last
     * onCreateView or onResume.
     */
    final void refreshUserInfo() {
        String secret_uid = PreferenceUtil.getPreference(getActivity(), "secret_uid");
        userInfoService.fetchPersonalData(uid, secret_uid, this, getActivity());
    }

    /**
     * A null or empty URL leaves the current image. Otherwise Volley shows the default icon while
     * loading and on error.
     */
    private void loadUserIcon(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(userIconImage, R.mipmap.user_icon_default,
                R.mipmap.user_icon_default);
            ImageLoaderUtil.getImageLoader().get(imageUrl, listener);
        }
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.setClass(getActivity(), SelfBuyRecordActivity.class);
        switch (v.getId()) {
            case R.id.btn_personaldata_sendsms://发送验证码
                // 60000 ms in total with a 1000 ms tick, so the send button is relabelled once a
                // second for one minute.
                smsCountDown = new SmsCountDownTimer(60000, 1000);
                smsCodeService = new SendCodeRequest();
                phoneNumber = phoneInput.getText().toString();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // The purpose argument "login" is sent with the number. The countdown starts
                    // right after the request is dispatched, whatever the server later answers.
                    smsCodeService.sendCode("login", phoneNumber, this, getActivity());
                    smsCountDown.start();
                } else {
                    ToastUtil.showToast(getActivity(), "手机号码为空或者不正确！");
                }
                break;
            case R.id.btn_login:
                if (getActivity() != null) {
                    MobclickAgent.onEvent(getActivity(), "DengluClick1");
                }
                // SMS-code login only checks that the trimmed phone is non-empty. The code is sent
                // as typed, and the result arrives in onSuccess(MobileCodeLoginBean).
                if (loginMode == 1) {
                    phoneNumber = phoneInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        String smsCode = smsInput.getText().toString();
                        phoneLoginService.loginByMobile(phoneNumber, smsCode, this, getActivity());
                        InputUtil.overrideTransition(getActivity());
                    } else {
                        ToastUtil.showToast(getActivity(), "手机号码不能为空");
                        break;
                    }
                } else {
                    accountText = accountView.getText().toString();
                    passwordText = passwordEdit.getText().toString();

                    // The checks run in order and the first failure shows its toast, then break
                    // leaves the switch. A password must be 6 to 20 characters of letters, digits
                    // or underscore: "abc12" fails on length and "abc-123" fails on characters.
                    if (!PhoneUtils.isValidPhone(accountText, getActivity())) {
                        ToastUtil.showToast(getActivity(), "请输入正确的手机号码");
                        break;
                    } else if (accountText.equals("")) {
                        ToastUtil.showToast(getActivity(), "手机号码不能为空");
                        break;
                    } else if (passwordText.equals("")) {
                        ToastUtil.showToast(getActivity(), "密码不能为空");
                        break;
                    } else if (passwordText.length() < 6 || passwordText.length() > 20) {
                        ToastUtil.showToast(getActivity(), "密码长度不符, 请输入6到20个字符");
                        break;
                    } else if (!passwordText.matches("[a-zA-Z0-9_]*")) {
                        ToastUtil.showToast(getActivity(), "您设置的密码中包含非法字符");
                        break;
                    } else {
                        // Wraps the password in 6 random characters on each side, so a 6-character
                        // password becomes 18 characters. It then Base64-encodes the bytes with
                        // the DEFAULT flag, which adds line breaks. This encoded value is what is
                        // sent and later stored.
                        passwordText = InputUtil.randomString(6) + passwordText
                            + InputUtil.randomString(6);
                        passwordText = Base64.encodeToString(passwordText.getBytes(), Base64.DEFAULT);
                        startLogin(accountText, passwordText);
                    }
                }
                // Reached by both branches unless a validation break left the switch earlier.
                if (getActivity() != null) {
                    InputUtil.overrideTransition(getActivity());
                }
                break;
            // Selects password mode by swapping the segment drawables and text colours and showing
            // only passwordLoginLayout.
            case R.id.btn_password_login:
                passwordLoginButton.setBackgroundResource(R.drawable.seg_red_left);
                codeLoginButton.setBackgroundResource(R.drawable.seg_right);
                passwordLoginButton.setTextColor(getResources().getColor(R.color.white));
                codeLoginButton.setTextColor(getResources().getColor(R.color.black));
                loginMode = 0;
                passwordLoginLayout.setVisibility(View.VISIBLE);
                codeLoginLayout.setVisibility(View.GONE);
                break;
            // Selects SMS-code mode in the same way, showing only codeLoginLayout.
            case R.id.btn_code_login:
                if (getActivity() != null) {
                    MobclickAgent.onEvent(getActivity(), "DengluClick2");
                }
                passwordLoginButton.setBackgroundResource(R.drawable.seg_left);
                codeLoginButton.setBackgroundResource(R.drawable.seg_red_right);
                passwordLoginButton.setTextColor(getResources().getColor(R.color.black));
                codeLoginButton.setTextColor(getResources().getColor(R.color.white));
                loginMode = 1;
                passwordLoginLayout.setVisibility(View.GONE);
                codeLoginLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.forget_pswd:
               startActivity(new Intent(getActivity(), ForgetPassWorldActivity.class));
                InputUtil.overrideTransition(getActivity());
                break;
            case R.id.btn_phone_register:
               startActivity(new Intent(getActivity(), RegisterActivity.class));
                InputUtil.overrideTransition(getActivity());
                break;
            // Starts QQ OAuth through UMShareAPI. Its result returns via onActivityResult to
            // authListener.
            case R.id.img_qq:

                SHARE_MEDIA qq = SHARE_MEDIA.QQ;

                shareApi.doOauthVerify(getActivity(), qq, authListener);
                break;
            case R.id.tv_pro_intro: {
                Intent intent = new Intent(getActivity(), BaseWebViewActivity.class);
                intent.putExtra("title", "什么是星河购");
                intent.putExtra("url", UrlConstants.ABOUT_URL);
                startActivity(intent);
            }
            break;
            case R.id.img_weixin: {
                if (getActivity() != null) {
                    MobclickAgent.onEvent(getActivity(), "DengluClick3");
                }
                loginWithWeChat();
            }
            break;
            case R.id.privacy_policy: {
                Intent intent = new Intent(getActivity(), BaseWebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", UrlConstants.TERMS_OF_SERVICE_URL);
                startActivity(intent);
            }
            break;
            //通知
            case R.id.btn_notifi:
                i.setClass(getActivity(), BaseWebViewActivity.class);
                i.putExtra("url", UrlConstants.NOTIFICATION_URL);
                i.putExtra("title", "通知");
                i.putExtra("from", "tz");
                startActivityForResult(i, NOTIFICATION_REQUEST_CODE);
                break;
            // The avatar and the VIP icon both open the personal data screen.
            case R.id.btn_usericon://用户头像可以点击跳转到其他个人中心
                startActivity(new Intent(getActivity(), PersonaldataActivity.class));
                break;
            case R.id.im_v5://vip等级
                startActivity(new Intent(getActivity(), PersonaldataActivity.class));
                break;
            case R.id.btn_top_up://充值
                Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                startActivity(intent);
                break;
            case R.id.duobao_jilu:
                Intent intent1 = new Intent(getActivity(), SelfBuyRecordActivity.class);
                startActivity(intent1);
                break;
            case R.id.top_up_log:
                Intent intent2 = new Intent(getActivity(), RechargeRecordActivity.class);
                startActivity(intent2);
                break;
            case R.id.win_log://中奖记录
                Intent intentZJ = new Intent(getActivity(), WinRecordActivity.class);
                startActivity(intentZJ);
                break;
            case R.id.firends://邀请好友
                if (getActivity() != null) {
                    MobclickAgent.onEvent(getActivity(), "WodeYaoClick1");
                }

                Intent intentFriend = new Intent(getActivity(), UserInvitationActivity.class);
                startActivity(intentFriend);
                break;
            case R.id.bask_log://晒单
                Intent intent4 = new Intent(getActivity(), MyShareActivity.class);
                startActivity(intent4);
                break;
            // Logs an analytics event and opens the red-packet screen.
            case R.id.red_packet://红包
                MobclickAgent.onEvent(getActivity(), "WodeHongClick1");
                Intent intentRedPacket = new Intent(getActivity(), MyEnvelopeActivity.class);
                startActivity(intentRedPacket);


                break;

            case R.id.rl_address:
                Intent address = new Intent(getActivity(), PersonaldataAddAddressActivity.class);
                startActivity(address);
                break;
            case R.id.set_click://设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }

    /**
     * Shows a toast and stops if WeChat is missing or its API is unsupported. Otherwise it shows a
     * waiting toast and hands the login to a WeChatLoginThread built around this fragment.
     */
    private void loginWithWeChat() {
        if (!YYJXApplication.wxApi.isWXAppInstalled()) {
            Toast.makeText(getActivity(), "请先安装微信应用", Toast.LENGTH_SHORT).show();
        } else {
            if (!YYJXApplication.wxApi.isWXAppSupportAPI()) {
                Toast.makeText(getActivity(), "请先更新微信应用", Toast.LENGTH_SHORT).show();
            } else {
                ToastUtil.showToast(getActivity(), "登录中，请稍等……");
                WeChatLoginThread thread = new WeChatLoginThread(this);
                thread.start();
            }
        }
    }

    /**
     * Shows the progress dialog before the request is sent, so the callbacks that dismiss it
     * always find one.
     */
    private void startLogin(String username, String password) {
        showLoginProgress();
        passwordLoginService.doLogin(this, username, password, getActivity());
    }

    /**
     * The dialog can be dismissed with back but not by touching outside; the spinner runs until a
     * callback dismisses it.
     */
    private void showLoginProgress() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("登录中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * Request code for the notification page; onActivityResult compares against it.
     */
    private static final int NOTIFICATION_REQUEST_CODE = 20;

    @Override
    public void onSuccess5(BaseObjectBean response) {
        progressDialog.dismiss();
        if (response != null) {
            if (response.getStatus() == 1) {
                BeanLogin d = (BeanLogin) response.getData();
                PreferenceUtil.setPreference(getActivity(), "check_token", d.getCheck_token());
                userInfoService.fetchPersonalData(d.getUid(), d.getSecret_uid(), this, getActivity());
            }

            onPasswordLoginResponse(response);
        }

    }

    /**
     * Fills the logged-in panel from password-login data using the same balance formatting as
     * loadUserInfo. The avatar URL is loaded twice: once into the view with no size limit (0, 0)
     * and once into UserImageSaveListener.
     */
    private void bindLoginData(BeanLogin data) {
        String s = "余额 : " + data.getMoney() + " 夺宝币";
        SpannableStringBuilder ssb = new SpannableStringBuilder(s);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_shen)), 0,
            5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(
            new ForegroundColorSpan(getResources().getColor(R.color.color_gray_shen)),
            (s.length() - 3), s.length(),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        moneyText.setTextColor(getResources().getColor(R.color.color_loading));
        moneyText.setText(ssb);
        usernameText.setText(data.getUsername());
        idText.setText("ID:" + data.getUid());

        if (data.getSum_invitation_money() != null) {
            invitationMoneyText.setText(data.getSum_invitation_money() + "元");
        } else {
            invitationMoneyText.setText("0元");
        }

        userIconImage.setTag(data.getImg());
        ImageLoader.ImageListener listener = ImageLoader
            .getImageListener(userIconImage, R.mipmap.user_icon_default, R.mipmap.user_icon_default);

        com.android.volley.toolbox.ImageLoader img = ImageLoaderUtil.getImageLoader();
        img.get(data.getImg(), listener, 0, 0);
        imageLoader = ImageLoaderUtil.getImageLoader();
        imageLoader.get(data.getImg(), new UserImageSaveListener(this));

    }

    /**
     * Same panel fill as bindLoginData, taking its fields from SMS-code login data.
     */
    private void bindMobileCodeData(MobileCodeLoginBean.DataBean data) {
        String s = "余额 : " + data.getMoney() + " 夺宝币";
        SpannableStringBuilder ssb = new SpannableStringBuilder(s);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_shen)), 0,
            5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(
            new ForegroundColorSpan(getResources().getColor(R.color.color_gray_shen)),
            (s.length() - 3), s.length(),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        moneyText.setTextColor(getResources().getColor(R.color.color_loading));
        moneyText.setText(ssb);
        usernameText.setText(data.getUsername());
        idText.setText("ID:" + data.getUid());

        if (data.getSum_invitation_money() != null) {
            invitationMoneyText.setText(data.getSum_invitation_money() + "元");
        } else {
            invitationMoneyText.setText("0元");
        }

        userIconImage.setTag(data.getImg());
        ImageLoader.ImageListener listener = ImageLoader
            .getImageListener(userIconImage, R.mipmap.user_icon_default, R.mipmap.user_icon_default);

        com.android.volley.toolbox.ImageLoader img = ImageLoaderUtil.getImageLoader();
        img.get(data.getImg(), listener, 0, 0);
        imageLoader = ImageLoaderUtil.getImageLoader();
        imageLoader.get(data.getImg(), new UserImageSaveListener(this));

    }

    /**
     * Same panel fill as bindLoginData, taking its fields from QQ login data.
     */
    private void bindQqLoginData(QQloginBean.DataBean data) {
        String s = "余额 : " + data.getMoney() + " 夺宝币";
        SpannableStringBuilder ssb = new SpannableStringBuilder(s);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_shen)), 0,
            5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(
            new ForegroundColorSpan(getResources().getColor(R.color.color_gray_shen)),
            (s.length() - 3), s.length(),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        moneyText.setTextColor(getResources().getColor(R.color.color_loading));
        moneyText.setText(ssb);
        usernameText.setText(data.getUsername());
        idText.setText("ID:" + data.getUid());

        if (data.getSum_invitation_money() != null) {
            invitationMoneyText.setText(data.getSum_invitation_money() + "元");
        } else {
            invitationMoneyText.setText("0元");
        }

        userIconImage.setTag(data.getImg());
        ImageLoader.ImageListener listener = ImageLoader
            .getImageListener(userIconImage, R.mipmap.user_icon_default, R.mipmap.user_icon_default);

        com.android.volley.toolbox.ImageLoader img = ImageLoaderUtil.getImageLoader();
        img.get(data.getImg(), listener, 0, 0);
        imageLoader = ImageLoaderUtil.getImageLoader();
        imageLoader.get(data.getImg(), new UserImageSaveListener(this));

    }

    /**
     * Writes null to nine keys. Keys such as secret_uid, check_token, sum_invitation_money and
     * rebate_total are left untouched.
     */
    public void clearLoginData() {
        PreferenceUtil.setPreference(getActivity(), "uid", (String) null);
        PreferenceUtil.setPreference(getActivity(), "account", (String) null);
        PreferenceUtil.setPreference(getActivity(), "password", (String) null);
        PreferenceUtil.setPreference(getActivity(), "username", (String) null);
        PreferenceUtil.setPreference(getActivity(), "email", (String) null);
        PreferenceUtil.setPreference(getActivity(), "mobile", (String) null);
        PreferenceUtil.setPreference(getActivity(), "headImage", (String) null);
        PreferenceUtil.setPreference(getActivity(), "money", (String) null);
        PreferenceUtil.setPreference(getActivity(), "yaoqing", (String) null);

    }

    @Override
    public void onError4(VolleyError response) {
        progressDialog.dismiss();
        titleText.setText("登录");
        YYJXApplication.debugMode = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        BitmapFactory.decodeFile(headDirectory + headFileName);
        uid = PreferenceUtil.getPreference(getActivity(), "uid");
        if (uid != null) {
            loggedInLayout.setVisibility(View.VISIBLE);
            loggedOutLayout.setVisibility(View.GONE);
            titleText.setText("我的");
            loadUserInfo();
        } else {
            titleText.setText("登录");
            loggedOutLayout.setVisibility(View.VISIBLE);
            loggedInLayout.setVisibility(View.GONE);
        }

        ActivityUtil.refreshState(getActivity());

        super.onResume();

        // Runs after super.onResume. Because the stored password is already padded and encoded, it
        // is passed to startLogin unchanged. SMS-code login stores a null password, so it never
        // triggers this replay.
        if (autoLogin && !TextUtils
            .isEmpty(PreferenceUtil.getPreference(getActivity(), "account")) && !TextUtils
            .isEmpty(PreferenceUtil.getPreference(getActivity(), "password"))) {
            accountText = PreferenceUtil.getPreference(getActivity(), "account");
            passwordText = PreferenceUtil.getPreference(getActivity(), "password");
            startLogin(accountText, passwordText);
            autoLogin = false;
        }
    }

    /**
     * Builds a new UserLoginStateReceiver on every onStart and registers it with
     * LocalBroadcastManager, so it only hears in-process broadcasts of this action.
     */
    private void registerLogoutReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter logout = new IntentFilter();
        logout.addAction("android.intent.action.TUI_CHU_DL");
        logoutReceiver = new UserLoginStateReceiver(this);
        localBroadcastManager.registerReceiver(logoutReceiver, logout);
    }

    /**
     * Does nothing if onStart never registered a receiver.
     */
    private void unregisterLogoutReceiver() {
        if (logoutReceiver != null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
            localBroadcastManager.unregisterReceiver(logoutReceiver);
        }
    }

    /**
     * 倒计时类
     */
    class SmsCountDownTimer extends CountDownTimer {
        /**
         *
         * @param millisInFuture
         *            总时长
         * @param countDownInterval
         *            间隔
         */
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            // Counts down millisInFuture milliseconds, calling onTick every countDownInterval
            // milliseconds.
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            sendSmsText.setText("重新验证");
            sendSmsText.setClickable(true);
            sendSmsText.setBackgroundResource(R.mipmap.personaldata_sendsms);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendSmsText.setClickable(false);
            sendSmsText.setText("(" + millisUntilFinished / 1000 + "s)重新获取");
            sendSmsText.setBackgroundResource(R.mipmap.personaldata_sendsmsagain);
        }
    }

    @Override
    public void onError(VolleyError error) {
    }

    @Override
    public void onSuccess(PersonaldataBean response) {
        if (response != null) {
            if (response.getStatus() == 1) {
                int message_total = response.getData().getTotal();
                // A total of zero hides the badge instead of showing "0".
                if (message_total != 0) {
                    messageCountText.setVisibility(View.VISIBLE);
                    messageCountText.setText(message_total + "");
                } else {
                    messageCountText.setVisibility(View.GONE);
                    messageCountText.setText("");
                }
                String userId = response.getData().getUid();
                String username = response.getData().getUsername();
                String email = response.getData().getEmail();
                String mobile = response.getData().getMobile();
                String imageUrl = response.getData().getImg();
                String money = response.getData().getMoney();
                String sum_invitation_money = response.getData().getSum_invitation_money();
                response.getData().getWeiname();
                String yaoqing = response.getData().getYaoqing();
                String rebate_total = response.getData().getRebate_total();
                String weiname = response.getData().getWeiname();
                response.getData().getPacket_money();


                redPacketText.setText(response.getData().getPacket_money() + "元");

                usernameText.setText(username);
                idText.setText("ID:" + userId);

                if (sum_invitation_money != null && !sum_invitation_money.isEmpty()) {
                    invitationMoneyText.setText(sum_invitation_money + "元");
                } else {
                    invitationMoneyText.setText("0元");
                }

                //这个地方用于写余额代码
                String s = "余额 : " + money + " 夺宝币";
                SpannableStringBuilder ssb = new SpannableStringBuilder(s);
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_shen)),
                    0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ssb.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.color_gray_shen)),
                    (s.length() - 3), s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                moneyText.setTextColor(getResources().getColor(R.color.color_loading));
                moneyText.setText(ssb);

                PreferenceUtil
                    .setPreference(getActivity(), "alipay_status", response.getData().getAlipay_status());
                PreferenceUtil.setPreference(getActivity(), "zhifubao", response.getData().getAlipay_number());
                PreferenceUtil.setPreference(getActivity(), "real_name", response.getData().getReal_name());

                loadUserIcon(imageUrl);
                PreferenceUtil.setPreference(getActivity(), "is_open", response.getData().getIs_open());
                PreferenceUtil.setPreference(getActivity(), "is_open_card", response.getData().getIs_open_card());
                PreferenceUtil.setPreference(getActivity(), "is_open_zc", response.getData().getIs_open_zc());

                // These writes are what the next onResume and loadUserInfo read back.
                PreferenceUtil.setPreference(getActivity(), "uid", userId);
                PreferenceUtil.setPreference(getActivity(), "username", username);
                PreferenceUtil.setPreference(getActivity(), "email", email);
                PreferenceUtil.setPreference(getActivity(), "mobile", mobile);
                PreferenceUtil.setPreference(getActivity(), "headImage", imageUrl);
                PreferenceUtil.setPreference(getActivity(), "money", money);
                PreferenceUtil.setPreference(getActivity(), "yaoqing", yaoqing);

                PreferenceUtil.setPreference(getActivity(), "rebate_total", rebate_total);
                PreferenceUtil.setPreference(getActivity(), "sum_invitation_money", sum_invitation_money);
                PreferenceUtil.setPreference(getActivity(), "weiname", weiname);

                PreferenceUtil.setPreference(getActivity(), "KEY_STR_CODE_IMAGE", response.getData().getCodeImg());
                PreferenceUtil.setPreference(getActivity(), "weiname", weiname);
                PreferenceUtil.setPreference(getActivity(), "secret_uid", response.getData().getSecret_uid());
            } else if (response.getStatus() == 3) {
                // Uses the cached uid and deviceId before clearPreferences wipes the stored
                // copies.
                deviceLoginService.requestDestroyToken(uid, deviceId, this, getActivity());
                PreferenceUtil.clearPreferences(getActivity());
                loggedInLayout.setVisibility(View.GONE);
                loggedOutLayout.setVisibility(View.VISIBLE);
            } else if (response.getStatus() == 8) {
                PreferenceUtil.clearPreferences(getActivity());

                // The "isNeedFinishActivity" extra is set to true and the window opens with the
                // down_up animation.
                Intent intent = new Intent(getActivity(), LoginWindowActivity.class);
                intent.putExtra("isNeedFinishActivity", true);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.down_up, R.anim.staticanim);
            }

        }
    }

    @Override
    public void onError7(VolleyError response) {
    }

    @Override
    public void onSuccess(MobileCodeLoginBean response) {
        if (response != null) {
            if (response.getStatus() == 1) {
                MobileCodeLoginBean.DataBean data = response.getData();

                PreferenceUtil.setPreference(getActivity(), "uid", data.getUid());
                PreferenceUtil.setPreference(getActivity(), "account", phoneNumber);
                PreferenceUtil.setPreference(getActivity(), "password", (String) null);
                PreferenceUtil.setPreference(getActivity(), "username", data.getUsername());
                PreferenceUtil.setPreference(getActivity(), "email", data.getEmail());
                PreferenceUtil.setPreference(getActivity(), "mobile", data.getMobile());
                PreferenceUtil.setPreference(getActivity(), "headImage", data.getImg());
                PreferenceUtil.setPreference(getActivity(), "money", data.getMoney());
                PreferenceUtil.setPreference(getActivity(), "yaoqing", data.getYaoqing());
                PreferenceUtil.setPreference(getActivity(), "rebate_total", data.getRebate_total());
                PreferenceUtil.setPreference(getActivity(), "yaoqing", data.getYaoqing());
                PreferenceUtil
                    .setPreference(getActivity(), "sum_invitation_money", data.getSum_invitation_money());
                PreferenceUtil.setPreference(getActivity(), "secret_uid", data.getSecret_uid());
                PreferenceUtil.setPreference(getActivity(), "check_token", data.getCheck_token());

                loggedInLayout.setVisibility(View.VISIBLE);
                loggedOutLayout.setVisibility(View.GONE);
                // The JPush registration ID is sent with the uid and device ID so the server can
                // push to this device.
                String code = JPushInterface.getRegistrationID(getActivity());

                TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(getActivity().TELEPHONY_SERVICE);
                String deviceId = tm.getDeviceId();
                // 重新上传token给后台
                PushTokenRequester service = new PushTokenRequester();
                service.pushToken(code, data.getUid(), deviceId, new UserNoopCallback(this), getActivity());

                bindMobileCodeData(data);

                Intent userIntent = new Intent();
                //action与接收器相同
                userIntent.setAction("com.byread.static");
                userIntent.putExtra("msg", data.getUid());
                // The first broadcast goes through the system with the uid in "msg". The cart
                // broadcast that follows goes through LocalBroadcastManager, so only this process
                // receives it.
                getActivity().sendBroadcast(userIntent);

                //发送广播
                Intent cartRefreshIntent = new Intent(BroadcastActions.cartBroadcastAction);
                Bundle cartBundle = new Bundle();
                cartBundle.putSerializable("uid", data.getUid());
                cartRefreshIntent.putExtras(cartBundle);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast((cartRefreshIntent));
            }
        }
    }

    @Override
    public void onSuccess(BaseObjectBean response) {
        if (response.getStatus() == 1) {
            ToastUtil.showToast(getActivity(), "发送成功");
        } else if (response.getStatus() == 2) {
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_dialog, null);
            dialogBuilder = new AlertDialog.Builder(getActivity());
            // show() runs before window.setContentView so the custom layout replaces the content
            // AlertDialog installs when it is first shown.
            final Dialog mydialog = dialogBuilder.create();
            mydialog.show();
            Window window = mydialog.getWindow();
            window.setContentView(layout);
            ImageView close = (ImageView) layout.findViewById(R.id.img_close);
            close.setOnClickListener(new UserDialogDismissListener(this, mydialog));

            Button btn_ljzc = (Button) layout.findViewById(R.id.btn_ljzc);
            btn_ljzc.setOnClickListener(new UserFastRegClickListener(this, mydialog));

            Button btn_other = (Button) layout.findViewById(R.id.btn_other);
            btn_other.setOnClickListener(new UserResetCodeClickListener(this, mydialog));
        } else {

            ToastUtil.showToast(getActivity(), response.getMessage());
        }
    }

    @Override
    public void onError6(VolleyError response) {
    }

    @Override
    public void onSuccess(QQloginBean response) {
        if (response != null) {
            if (response.getStatus() == 1) {
                ToastUtil.showToast(getActivity(), response.getMessage());

                PreferenceUtil.setPreference(getActivity(), "uid", response.getData().getUid());
                PreferenceUtil.setPreference(getActivity(), "username", response.getData().getUsername());
                PreferenceUtil.setPreference(getActivity(), "email", response.getData().getEmail());

                String mobile = response.getData().getMobile();
                if (TextUtils.isEmpty(mobile) || "null".equalsIgnoreCase(mobile)) {
                    PreferenceUtil.setPreference(getActivity(), "mobile", "");
                } else {
                    PreferenceUtil.setPreference(getActivity(), "mobile", mobile);
                }

                PreferenceUtil.setPreference(getActivity(), "headImage", response.getData().getImg());
                PreferenceUtil.setPreference(getActivity(), "money", response.getData().getMoney());
                PreferenceUtil.setPreference(getActivity(), "yaoqing", response.getData().getYaoqing());
                PreferenceUtil
                    .setPreference(getActivity(), "rebate_total", response.getData().getRebate_total());
                PreferenceUtil.setPreference(getActivity(), "secret_uid", response.getData().getSecret_uid());
                PreferenceUtil.setPreference(getActivity(), "check_token", response.getData().getCheck_token());
                YYJXApplication.debugMode = true;
                loggedInLayout.setVisibility(View.VISIBLE);
                loggedOutLayout.setVisibility(View.GONE);
                bindQqLoginData(response.getData());
                // 重新上传token给后台
                String code = JPushInterface.getRegistrationID(getActivity());
                TelephonyManager tm = (TelephonyManager) getActivity()
                    .getSystemService(getActivity().TELEPHONY_SERVICE);
                String deviceId = tm.getDeviceId();
                PushTokenRequester service = new PushTokenRequester();
                service.pushToken(code, response.getData().getUid(), deviceId, new UserRequestListener(this),
                    getActivity());
            }
        }
    }

    @Override
    public void onError5(VolleyError response) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareApi.onActivityResult(requestCode, resultCode, data);
        if (requestCode == NOTIFICATION_REQUEST_CODE) {
            if (messageCountText != null) {
                messageCountText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Status 1 clears the inputs and stores the typed account with the encoded password, so auto
     * login can replay them. It also stores the profile and check_token, shows the logged-in
     * panel, uploads the push ID and sends the same two broadcasts as SMS login. Any other status
     * shows the logged-out panel with an error toast and clears only the password field.
     */
    public void onPasswordLoginResponse(BaseObjectBean response) {
        if (response.getStatus() == 1) {
            titleText.setText("我的");
            YYJXApplication.debugMode = true;
            accountView.setText("");
            passwordEdit.setText("");
            BeanLogin data = (BeanLogin) response.getData();
            PreferenceUtil.setPreference(getActivity(), "uid", data.getUid());
            PreferenceUtil.setPreference(getActivity(), "account", accountText);
            PreferenceUtil.setPreference(getActivity(), "password", passwordText);
            PreferenceUtil.setPreference(getActivity(), "username", data.getUsername());
            PreferenceUtil.setPreference(getActivity(), "email", data.getEmail());
            PreferenceUtil.setPreference(getActivity(), "mobile", data.getMobile());
            PreferenceUtil.setPreference(getActivity(), "headImage", data.getImg());
            PreferenceUtil.setPreference(getActivity(), "money", data.getMoney());
            PreferenceUtil.setPreference(getActivity(), "yaoqing", data.getYaoqing());
            PreferenceUtil.setPreference(getActivity(), "rebate_total", data.getRebate_total());

            PreferenceUtil
                .setPreference(getActivity(), "sum_invitation_money", data.getSum_invitation_money());
            PreferenceUtil.setPreference(getActivity(), "weiname", data.getWeiname());
            PreferenceUtil.setPreference(getActivity(), "secret_uid", data.getSecret_uid());
            PreferenceUtil.setPreference(getActivity(), "check_token", data.getCheck_token());

            loggedInLayout.setVisibility(View.VISIBLE);
            loggedOutLayout.setVisibility(View.GONE);

            // 重新上传token给后台

            String code = JPushInterface.getRegistrationID(getActivity());
            // Logs the registration ID before it is uploaded.
            Log.e("JPUSH", code);
            TelephonyManager tm = (TelephonyManager) getActivity()
                .getSystemService(getActivity().TELEPHONY_SERVICE);
            String deviceId = tm.getDeviceId();
            PushTokenRequester service = new PushTokenRequester();
            service.pushToken(code, data.getUid(), deviceId, new UserRequestListenerAlt(this),
                getActivity());

            bindLoginData(data);

            Intent userIntent = new Intent();
            //action与接收器相同
            userIntent.setAction("com.byread.static");
            userIntent.putExtra("msg", data.getUid());
            getActivity().sendBroadcast(userIntent);

            //发送广播
            Intent cartRefreshIntent = new Intent(BroadcastActions.cartBroadcastAction);
            Bundle cartBundle = new Bundle();
            cartBundle.putSerializable("uid", data.getUid());
            cartRefreshIntent.putExtras(cartBundle);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast((cartRefreshIntent));

        } else {
            YYJXApplication.debugMode = false;
            loggedOutLayout.setVisibility(View.VISIBLE);
            loggedInLayout.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "账号或密码输入错误,请重新输入!", Toast.LENGTH_SHORT)
                .show();
            passwordEdit.setText("");
            titleText.setText("登录");
        }

    }

}
