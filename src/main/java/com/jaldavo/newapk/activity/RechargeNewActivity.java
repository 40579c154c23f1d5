/*
 * Lets the user choose an amount and a payment channel, then starts the payment. On creation it
 * fetches the available pay classes, and onSuccess(BaseListBean) fills the channel list and picks
 * payType from the first returned class. Preset buttons, focus changes and the text field all
 * write the shared money field, which the confirm click validates and routes by payType. Alipay
 * first fetches keys and then an order whose string is paid on a background RechargeAlipayTask;
 * FenteNix gets an order and opens its SDK; WeChat and WFT get an order and hand it to their SDKs.
 * Success reaches the screen through the handler, a broadcast receiver or onActivityResult, each
 * of which adds money to the stored balance and sends a refresh broadcast.
 */
package com.jaldavo.newapk.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.fentenix.interfaces.callback.IPayResultCallback;
import com.fentenix.sdk.main.FenteNix;
import com.jaldavo.R;
import com.jaldavo.action.BroadcastActions;
import com.jaldavo.activity.LoadingActivity;
import com.jaldavo.activity.PaySuccessActivity;
import com.jaldavo.alipay.H5PayDemoActivity;
import com.jaldavo.alipay.SignUtils;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.GetPayConfigBean;
import com.jaldavo.bean.PayCodeBean;
import com.jaldavo.bean.RechargeBean;
import com.jaldavo.bean.RechargeWayBean;
import com.jaldavo.callback.PayClassCallback;
import com.jaldavo.callback.AddMoneyCodeCallback;
import com.jaldavo.callback.RechargeCallback;
import com.jaldavo.callback.AddMoneyCallback;
import com.jaldavo.callback.GetPayConfigCallback;
import com.jaldavo.dialog.ChoiceItems;
import com.jaldavo.newapk.activity.redpacket.PayWayAdapter;
import com.jaldavo.request.AddMoneyApi;
import com.jaldavo.request.AddMoneyCodeRequest;
import com.jaldavo.request.PayClassRequest;
import com.jaldavo.request.PayConfigRequest;
import com.jaldavo.request.RechargeRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.DeviceUtil;
import com.jaldavo.util.FenteNixUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Implements one callback interface per request, so every network reply comes back to this
 * activity; the numbered onSuccess and onError names keep apart handlers whose parameter types
 * would otherwise clash.
 */
public class RechargeNewActivity extends LoadingActivity implements
        TextWatcher, View.OnFocusChangeListener,
        RadioGroup.OnCheckedChangeListener, AddMoneyCallback, AddMoneyCodeCallback,
        RechargeCallback, PayClassCallback, GetPayConfigCallback {

    // 微信
    // appId
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Registered with WX_APP_ID in onCreate; onSuccess12 sends the WeChat pay request through it.
     */
    private IWXAPI wxApi;
    // 支付宝信息
    // 合作身份者id
    public static String partnerId = "";

    // 收款支付宝账号
    public static String sellerId = "";

    /**
     * These keys are static, so the values written by onSuccess(GetPayConfigBean) stay for the
     * whole process and are shared by every instance; sign reads privateKey from here.
     */
    public static String privateKey = "";
    public static String aliPublicKey = "";

    private EditText amountEditText;
    private Button chargeButtonA;
    private Button chargeButtonB;
    private Button chargeButtonC;
    private Button chargeButtonD;
    private Button chargeButtonE;
    private Button btnEnsurePay;
    private TextView friendText;
    private RadioButton rbWeixin;
    private RadioButton rbZhifubao;
    private RadioButton rbWangyibao;
    private RadioButton rbOther;
    private ImageView titleIcon;
    private TextView titleText;
    private RadioGroup rechargeRadioGroup;
    private TextView firstPayText;
    /**
     * Read from preferences in initListeners; concatenated with "" in the analytics maps, so a
     * null uid is recorded as the text "null".
     */
    String uid;
    /**
     * Null until the pay-class list loads; onCheckedChanged returns early while it is null.
     */
    private List<RechargeWayBean> rechargeWays;

    // 渠道充值方式的接口
    private PayClassRequest payClassRequest;
    /**
     * Shared amount text, written by preset buttons, focus changes and every text edit, and read
     * by the confirm click and by every success path. The last writer wins: typing an amount and
     * then focusing a preset button replaces the typed value.
     */
    String money;

    private String orderCode;
    private String callbackUrl;

    private RechargeRequest rechargeRequest;
    private AddMoneyCodeRequest addMoneyCodeRequest; // 支付宝订单号信息
    private RechargeBean rechargeBean;
    /**
     * Order code and callback URL from the FenteNix order reply, passed straight to
     * FenteNixUtil.startPay.
     */
    private String orderCodeValue;
    private String callbackUrlValue;

    private RelativeLayout alipayLayout;
    private RelativeLayout aibeiLayout;
    private RelativeLayout weixinLayout;
    private ImageView alipayIcon;
    private ImageView aibeiIcon;
    private ImageView weixinIcon;
    private PayConfigRequest payConfigRequest;
    private PayClassRequest payClassRequester;

    private ListView payWayListView;
    PayWayAdapter payWayAdapter;
    /**
     * Created and registered in onStart only while null, so it is registered at most once per
     * instance and released in onDestroy.
     */
    private RechargeNewBroadcastReceiver payResultReceiver;

    private static final int PAY_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any WeChat payment, because onSuccess12 sends its request through wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
        payClassRequester = new PayClassRequest();
        String platform = DeviceUtil.getPlatform(this);
        // Asks for the pay classes of this device platform; the list comes back to
        // onSuccess(BaseListBean), which sets payType.
        payClassRequester.requestPayClasses(platform, this, this);

        // 向个人页面发送支付透传广播
        Intent intent = new Intent(BroadcastActions.userRefreshAction);
        Bundle bundle = new Bundle();
        // Sent through LocalBroadcastManager, so only receivers registered with it in this process
        // get the refresh.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // Initialised here, before onSuccess(BaseObjectBean) can start a FenteNix payment.
        FenteNix.init(RechargeNewActivity.this, "YOUR_FENTENIX_APP_ID");

        setContentView(R.layout.activity_recharge);
        ActivityUtil.setup(this);
        // initViews must run before initListeners, which attaches listeners to the views it looks
        // up; in the other order those fields would still be null.
        initViews();
        initListeners(); // 初始化事件监听
        ActivityUtil.setup(this);
        // Created here so the Alipay branch of the confirm click can use it; that click can only
        // come after onCreate returns.
        payConfigRequest = new PayConfigRequest();
    }

    private void initListeners() {
        // The cursor stays hidden until the field is clicked, when onClick shows it.
        amountEditText.setCursorVisible(false);
        chargeButtonA.setOnFocusChangeListener(this);
        chargeButtonB.setOnFocusChangeListener(this);
        chargeButtonC.setOnFocusChangeListener(this);
        chargeButtonD.setOnFocusChangeListener(this);
        chargeButtonE.setOnFocusChangeListener(this);
        amountEditText.setOnFocusChangeListener(this);
        payClassRequest = new PayClassRequest();
        String platform = DeviceUtil.getPlatform(this);
        payClassRequest.requestPayClasses(platform, this, this);
        amountEditText.addTextChangedListener(this);
        uid = PreferenceUtil.getString(getApplicationContext(), "uid");
        rechargeRequest = new RechargeRequest();
        addMoneyCodeRequest = new AddMoneyCodeRequest();
    }

    private void initViews() {
        titleText = (TextView) findViewById(R.id.tv_recharge_title);
        titleText.setText(R.string.recharge);
        amountEditText = (EditText) findViewById(R.id.et_charge_choose);
        rbWeixin = (RadioButton) findViewById(R.id.rb_recharge_way_weixin);
        rbZhifubao = (RadioButton) findViewById(R.id.rb_recharge_way_zhifubao);
        rbWangyibao = (RadioButton) findViewById(R.id.rb_recharge_way_wangyibao);
        rbOther = (RadioButton) findViewById(R.id.rb_recharge_way_other);
        rechargeRadioGroup = (RadioGroup) findViewById(R.id.radiogroup_recharge);
        titleIcon = (ImageView) findViewById(R.id.iv_recharge_title);
        firstPayText = (TextView) findViewById(R.id.tv_recharge_firstpay);
        friendText = (TextView) findViewById(R.id.tv_personaldata_friend);
        chargeButtonA = (Button) findViewById(R.id.btn_charge_choose_a);
        chargeButtonB = (Button) findViewById(R.id.btn_charge_choose_b);
        chargeButtonC = (Button) findViewById(R.id.btn_charge_choose_c);
        chargeButtonD = (Button) findViewById(R.id.btn_charge_choose_d);
        chargeButtonE = (Button) findViewById(R.id.btn_charge_choose_e);
        btnEnsurePay = (Button) findViewById(R.id.btn_recharge_ensurepay);
        alipayLayout = (RelativeLayout) findViewById(R.id.rl_alipay_topay);
        alipayIcon = (ImageView) findViewById(R.id.iv_alipay_topay);
        aibeiLayout = (RelativeLayout) findViewById(R.id.rl_aibei);
        aibeiIcon = (ImageView) findViewById(R.id.iv_aibei);
        weixinLayout = (RelativeLayout) findViewById(R.id.rl_weixin);
        weixinIcon = (ImageView) findViewById(R.id.iv_weixin);

        // Focusable in touch mode, so a tap gives the preset button focus; that fires
        // onFocusChange, which copies the button's label into money.
        makeFocusable(chargeButtonA);
        makeFocusable(chargeButtonB);
        makeFocusable(chargeButtonC);
        makeFocusable(chargeButtonD);
        makeFocusable(chargeButtonE);

        // Every preset and the input start with the red frame; onFocusChange turns a view gray
        // when it loses focus.
        highlightView(chargeButtonA);
        highlightView(chargeButtonB);
        highlightView(chargeButtonC);
        highlightView(chargeButtonD);
        highlightView(chargeButtonE);

        highlightView(amountEditText);

        rechargeRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Dispatches taps by view id. Preset buttons copy their label into money, and the confirm
     * button validates money and starts the flow chosen by payType.
     */
    public void onClick(View forView) {
        if (forView != null) {
            switch (forView.getId()) {
                case R.id.iv_recharge_title:// 标题栏返回按钮
                    hideKeyboard(amountEditText);
                    onBackPressed();
                    break;// 返回键
                case R.id.btn_charge_choose_a:
                    money = chargeButtonA.getText().toString();
                    break;
                case R.id.btn_charge_choose_b:
                    money = chargeButtonB.getText().toString();
                    break;
                case R.id.btn_charge_choose_c:
                    money = chargeButtonC.getText().toString();
                    break;
                case R.id.btn_charge_choose_d:
                    money = chargeButtonD.getText().toString();
                    break;
                case R.id.btn_charge_choose_e:
                    money = chargeButtonE.getText().toString();
                    break;
                case R.id.et_charge_choose:
                    amountEditText.setCursorVisible(true);
                    break;
                case R.id.rb_recharge_way_other:
                    ChoiceItems.show(this, rbOther); // 选择支付方式
                    break;
                case R.id.btn_recharge_ensurepay:// 充值确认按钮
                    // 友盟统计
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("uid", uid + "");
                    map.put("money", money);
                    float amount;
                    // A parse failure shows the "enter an amount" toast and leaves the switch.
                    // This covers empty or non-numeric text, and a null money when nothing was
                    // picked.
                    try {
                        amount = Float.parseFloat(money);
                    } catch (RuntimeException e) {
                        ToastUtil.show(this, "请输入充值金额");
                        break;
                    }
                    // The analytics value is the amount truncated to int, so "99.9" is recorded as
                    // 99.
                    MobclickAgent.onEventValue(this, "Chongzhi", map, (int) amount);

                    // The accepted range is above 0 and below 10000. "0" and "-5" are refused,
                    // "0.5" passes, "9999.99" passes and "10000" is refused.
                    if (Float.parseFloat(money) <= 0) {
                        ToastUtil.show(this, "最少充值1元，请重新输入金额！");
                    } else if (Float.parseFloat(money) >= 10000) {
                        ToastUtil.show(this, "最多充值1万元，请重新输入金额！");

                    } else {
                        // payType 0 is Alipay, 1 FenteNix, 2 WeChat and 3 WFT, as set in
                        // onSuccess(BaseListBean). The initial -1 ends in the "choose a payment
                        // method" toast.
                        if (payType == 0) {
                            // 支付宝支付流程
                            payConfigRequest.requestPayConfig(this, "alipay", this);

                        } else if (payType == 1) {
                            rechargeRequest.requestRecharge("fentenix", uid, money, this, this);
                        } else if (payType == 2) {
                            // 微信支付
                            AddMoneyApi addMoneyApi = new AddMoneyApi();
                            String secret_uid = PreferenceUtil.getString(this, "secret_uid");
                            // WeChat and WFT share this call and differ only in the pay class they
                            // send; onSuccess12 later branches on the pay_type in the reply.
                            addMoneyApi.addMoney("wxpay", uid, money, "", secret_uid, "1", this, this);
                        } else if (payType == 3) {
                            // 微信支付威富通
                            AddMoneyApi addMoneyApi = new AddMoneyApi();
                            String secret_uid = PreferenceUtil.getString(this, "secret_uid");
                            addMoneyApi.addMoney("wft", uid, money, "", secret_uid, "1", this, this);
                        } else {
                            ToastUtil.show(this, "请选择支付方式");
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Hides the soft keyboard only while the input method is active.
     */
    private void hideKeyboard(EditText edt) {
        // 隐藏输入法
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(edt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Replaces the view's background with a new rectangle that has a 2 px red border;
     * unhighlightView does the same in gray.
     */
    private void highlightView(View view) {
        int strokeWidth = 2; // 边框宽度
        int strokeColor = getResources().getColor(R.color.color_shen_red);// 边框颜色

        final GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);// 画框
        gd.setStroke(strokeWidth, strokeColor);

        view.setBackgroundDrawable(gd);
    }

    private void unhighlightView(View view) {
        int strokeWidth = 2; // 边框宽度
        int strokeColor = getResources().getColor(R.color.color_gray_shen);// 边框颜色

        final GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);// 画框
        gd.setStroke(strokeWidth, strokeColor);

        view.setBackgroundDrawable(gd);
    }

    /**
     * Starts at -1, which the confirm click treats as no method chosen.
     */
    int payType = -1;

    @Override
    public void onCheckedChanged(RadioGroup rg, int checkedId) {
        // Radio changes before the pay-class list has loaded are ignored, since the lookups below
        // index into it.
        if (rechargeWays == null) {
            return;
        }

        final Intent intent = new Intent();
        if (checkedId == R.id.rb_recharge_way_weixin) {
            firstPayText.setVisibility(View.VISIBLE);
            // The three radio buttons map to list positions 0, 1 and 2, in the order the server
            // returned them; payWayCode keeps the chosen pay class.
            payWayCode = rechargeWays.get(0).getPay_class();
        }
        if (checkedId == R.id.rb_recharge_way_zhifubao) {
            payWayCode = rechargeWays.get(1).getPay_class();
        }
        if (checkedId == R.id.rb_recharge_way_wangyibao) {
            payWayCode = rechargeWays.get(2).getPay_class();
        }
        if (checkedId == R.id.rb_recharge_way_other) {
        }
    }

    /**
     * Gaining focus gives the red frame and, for a preset button, copies its label into money;
     * losing focus gives the gray frame. The edit text gets the frame but leaves money alone,
     * because afterTextChanged sets it.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            highlightView(view);
            switch (view.getId()) {

                case R.id.btn_charge_choose_a:
                    money = chargeButtonA.getText()
                            .toString();
                    break;
                case R.id.btn_charge_choose_b:
                    money = chargeButtonB.getText()
                            .toString();
                    break;
                case R.id.btn_charge_choose_c:
                    money = chargeButtonC.getText()
                            .toString();
                    break;
                case R.id.btn_charge_choose_d:
                    money = chargeButtonD.getText()
                            .toString();
                    break;
                case R.id.btn_charge_choose_e:
                    money = chargeButtonE.getText()
                            .toString();
                    break;
                default:
                    break;
            }
        } else {
            unhighlightView(view);
        }
    }

    private void makeFocusable(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
    }

    // 获取充值方式的接口回调
    @Override
    public void onSuccess(BaseListBean xmlData) {
        List<RechargeWayBean> list = new ArrayList<RechargeWayBean>();
        if (xmlData != null) {
            // Only status 1 is handled; a null reply or any other status leaves the list empty and
            // payType unchanged.
            if (xmlData.getStatus() == 1) {

                final List<RechargeWayBean> iMyBeanList = xmlData.getData();
                rechargeWays = iMyBeanList;

                LayoutInflater lay = getLayoutInflater();
                payWayListView = (ListView) findViewById(R.id.list_pay);
                payWayAdapter = new PayWayAdapter(iMyBeanList, lay);
                payWayListView.setAdapter(payWayAdapter);

                // setListViewHeight sizes the list to its full content height. After that, only
                // the first returned pay class picks the default payType: if the first item is
                // "alipay", payType becomes 0. An unknown first class leaves payType as it was.
                setListViewHeight(payWayListView);

                //做判断 是让选择哪种支付方式
                if (iMyBeanList.get(0).getPay_class().equals("wxpay")) {
                    payType = 2;
                } else if (iMyBeanList.get(0).getPay_class().equals("alipay")) {
                    payType = 0;
                } else if (iMyBeanList.get(0).getPay_class().equals("fentenix")) {
                    payType = 1;
                } else if (iMyBeanList.get(0).getPay_class().equals("wft")) {
                    payType = 3;
                }

                // The click listener gets the same list the adapter shows.
                payWayListView.setOnItemClickListener(new PayWayItemClickListener(this, iMyBeanList));


            }
        }
    }

    @Override
    public void onError21(VolleyError error) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // 输入框中的金额
        money = amountEditText.getText().toString();
    }

    private String payWayCode;

    /**
     * Handles the order reply for the FenteNix path. On status 1 it takes the order code and
     * callback URL and starts the FenteNix payment with the amount parsed from money. Any other
     * status shows "order creation failed", and a null reply does nothing.
     */
    @Override
    public void onSuccess(BaseObjectBean xmlData) {
        if (xmlData != null) {
            if (xmlData.getStatus() == 1) {
                rechargeBean = (RechargeBean) xmlData.getData();
                orderCodeValue = rechargeBean.getOrder_code();
                callbackUrlValue = rechargeBean.getCallback_url();

                FenteNixUtil.startPay(this, Float
                                .parseFloat(money),
                        orderCodeValue, callbackUrlValue,
                        new RechargePayResultCallback(this));
            } else {
                ToastUtil.show(this, "生成订单失败");
            }
        }
    }

    @Override
    public void onError27(VolleyError error) {
        ToastUtil.show(this, "生成订单失败");
    }

    public void showPayVersion() {
        // Shows the Alipay SDK version as a toast.
        PayTask payTask = new PayTask(this);
        Toast.makeText(this, payTask.getVersion(), Toast.LENGTH_SHORT).show();
    }

    /**
     * h5 支付演示
     */
    public void h5Pay(View v) {
        // Opens H5PayDemoActivity with the page address in its "url" extra.
        Intent intent = new Intent(this, H5PayDemoActivity.class);
        Bundle extras = new Bundle();
        String url = "http://m.taobao.com";
        extras.putString("url", url);
        intent.putExtras(extras);
        startActivity(intent);
    }

    // create the order info. 创建订单信息
    private String getOrderInfo(String subject, String body, String price) {
        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + partnerId + "\"";

        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + sellerId + "\"";

        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + getOutTradeNo() + "\"";

        // 商品名称
        orderInfo += "&subject=" + "\"" + subject + "\"";

        // 商品详情
        orderInfo += "&body=" + "\"" + body + "\"";

        // 商品金额
        orderInfo += "&total_fee=" + "\"" + price + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + "http://notify.msp.hk/notify.htm"
                + "\"";

        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // The result is a chain of key="value" pairs joined by &. Partner and seller come from the
        // static fields, so they hold whatever onSuccess(GetPayConfigBean) last stored.
        return orderInfo;
    }

    /**
     * get the out_trade_no for an order. 生成商户订单号，该值在商户端应保持唯一（可自定义格式规范）
     */
    private String getOutTradeNo() {
        // The key is the ten digits of MMddHHmmss followed by a random int, cut to 15 characters.
        // If the formatted time is T and nextInt() returns 123456789, the key is T followed by
        // "12345". A negative random int contributes its minus sign.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss",
                Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);

        Random r = new Random();
        key = key + r.nextInt();
        key = key.substring(0, 15);
        return key;
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content 待签名订单信息
     */
    private String sign(String content) {
        // Signs with the static privateKey, which holds whatever onSuccess(GetPayConfigBean) last
        // stored.
        return SignUtils.sign(content, privateKey);
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    private String getSignType() {
        // A fixed RSA sign-type pair, in the same key="value" form that getOrderInfo uses.
        return "sign_type=\"RSA\"";
    }

    // 获取支付宝支付秘钥
    @Override
    public void onSuccess(GetPayConfigBean xmlData) {
        if (xmlData != null) {
            // The keys are stored before the order request goes out, so later signing sees this
            // reply's values. The Alipay branch then asks for an order with the amount in money,
            // and continues in onSuccess13, which pays the returned order string.
            partnerId = xmlData.getData().getPartner();
            sellerId = xmlData.getData().getSeller_id();
            privateKey = xmlData.getData().getPrivate_key();
            aliPublicKey = xmlData.getData().getAli_public_key();

            // 生成支付宝订单
            String secret_uid = PreferenceUtil.getString(this, "secret_uid");
            addMoneyCodeRequest.requestAddMoneyCode("alipay", uid, money, secret_uid, "1", RechargeNewActivity.this, this);
        }
    }

    @Override
    public void onError(VolleyError error) {
        ToastUtil.show(this, "获取支付配置失败");
    }

    /**
     * 支付宝支付业务
     */
    @Override
    public void onSuccess13(BaseObjectBean xmlData) {
        RechargeBean rechargeBean = (RechargeBean) xmlData.getData();
        if (xmlData != null) {
            if (xmlData.getStatus() == 1) {
                String orderInfo = rechargeBean.getString();
                // The server's order string is paid on a new thread, off the UI thread; a status
                // other than 1 does nothing here.
                RechargeAlipayTask myTask = new RechargeAlipayTask(
                        RechargeNewActivity.this, orderInfo);
                new Thread(myTask).start();
            }
        } else {
            ToastUtil.show(this, "生成订单失败");
        }

    }

    @Override
    public void onError28(VolleyError error) {
        ToastUtil.show(this, "生成订单失败");
    }

    @Override
    public void onSuccess12(BaseObjectBean xmlData) {
        PayCodeBean data = (PayCodeBean) xmlData.getData();
        // Branches on the pay_type the server returned, not on payType; a type other than wxpay or
        // wft does nothing.
        if (data.getPay_type().equals("wxpay")) {
            try {

                if (data != null) {
                    PayReq req = new PayReq();
                    req.appId = data.getWxpay_info().getAppid();
                    req.partnerId = data.getWxpay_info().getPartnerId();
                    req.prepayId = data.getWxpay_info().getPrepayid();
                    req.nonceStr = data.getWxpay_info().getNonceStr();
                    req.timeStamp = data.getWxpay_info().getTimeStamp();
                    // packageValue is fixed at "Sign=WXPay" and extData carries the callback URL
                    // from the reply; the other fields are copied from wxpay_info.
                    req.packageValue = "Sign=WXPay";
                    req.sign = data.getWxpay_info().getSign();
                    req.extData = data.getCallback_url();

                    wxApi.sendReq(req);
                } else {
                    Toast.makeText(RechargeNewActivity.this, "失败", Toast.LENGTH_SHORT)
                            .show();

                }
            } catch (Exception e) {
                // Any exception while building or sending the request is logged and shown as a
                // toast with its message.
                Log.e("PAY_GET", "异常：" + e.getMessage());
                Toast.makeText(RechargeNewActivity.this, "异常：" + e.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        } else if (data.getPay_type().equals("wft")) {
            // A WFT payment reuses the WeChat app id, together with the token id from the reply
            // and the plugin's WeChat trade type.
            RequestMsg requestMsg = new RequestMsg();
            requestMsg.setTokenId(data.getWft_info().getToken_id());
            requestMsg.setAppId(WX_APP_ID);
            requestMsg.setTradeType(MainApplication.WX_APP_TYPE);
            //调用微信
            PayPlugin.unifiedAppPay(RechargeNewActivity.this, requestMsg);
        }

    }

    Handler payResultHandler = new PayResultHandler(this); // Alipay results, paid only on status 9000

    // 正常返回支付结果
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        // Created on the UI thread, so messages posted here from payment callbacks run there. What
        // 1 is success; 2, 3 and 4 show the generic, WeChat and Alipay failure toasts.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Map<String, String> params = new HashMap<String, String>();
            params.put("uid", "" + uid);
            params.put("money", money);
            switch (msg.what) {
                case 1:
                    Intent intent = new Intent(RechargeNewActivity.this,
                            PaySuccessActivity.class);
                    startActivity(intent);
                    String oldmoney = PreferenceUtil.getString(
                            RechargeNewActivity.this, "money");
                    // The new balance is the old stored money plus this amount, both parsed as
                    // floats and stored back as text: stored "20.5" plus money "10" gives "30.5".
                    float node = Float.parseFloat(money)
                            + Float.parseFloat(oldmoney);
                    PreferenceUtil.putString(RechargeNewActivity.this,
                            "money", node + "");
                    Intent intent2 = new Intent(BroadcastActions.userRefreshAction);
                    Bundle bundle = new Bundle();
                    LocalBroadcastManager.getInstance(RechargeNewActivity.this)
                            .sendBroadcast(intent2);

                    // 友盟交易成功
                    MobclickAgent.onEventValue(RechargeNewActivity.this, "Chongzhi2", params, Integer.parseInt(money));

                    break;
                case 2:
                    ToastUtil.show(RechargeNewActivity.this, "支付失败");
                    break;
                case 3://wx
                    ToastUtil.show(RechargeNewActivity.this, "微信支付失败");
                    break;
                case 4://alipay
                    ToastUtil.show(RechargeNewActivity.this, "支付宝支付失败");
                    break;
                default:
                    break;
            }
        }
    };

    // 爱贝支付
    IPayResultCallback payResultCallback = new IPayResultCallback() {
        // 接下来所有的反馈信息都来自该方法，在回调函数中，要注意在非ui线程不能更新ui界面

        // statusCode 返回 0 表示成功，其他表示错误码
        public void onPayResult(int statusCode, String signvalue, String info) {

            // 支付成功后的操作， 此处只做提示信息更新并传递到UI线程
            switch (statusCode) {
                // Status 0 posts message 1, so the success steps run in handler on the UI thread.
                // The other listed codes only show a toast, and unknown codes are ignored.
                case 0:
                    handler.sendEmptyMessage(1);

                    break;
                case -1:
                    Toast.makeText(getApplicationContext(), "支付失败",
                            Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    Toast.makeText(getApplicationContext(), "用户取消",
                            Toast.LENGTH_SHORT).show();
                    break;
                case -3:
                    Toast.makeText(getApplicationContext(), "支付结果未知",
                            Toast.LENGTH_SHORT).show();
                    break;
                case -4:
                    Toast.makeText(getApplicationContext(), "网络错误",
                            Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // 只注册一次，onDestroy 中注销
        if (payResultReceiver == null) {
            // Registered with the context rather than LocalBroadcastManager, so
            // rechargeSuccessAction must arrive as a normal broadcast; local broadcasts do not
            // reach it.
            payResultReceiver = new RechargeNewBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(BroadcastActions.rechargeSuccessAction);
            registerReceiver(payResultReceiver, filter);
        }

    }

    public class RechargeNewBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Repeats the success steps of handler message 1: it opens PaySuccessActivity, adds
            // money to the stored balance, sends the refresh broadcast and records the analytics
            // event.
            if (intent.getAction().equals(BroadcastActions.rechargeSuccessAction)) {
                Intent intent1 = new Intent(RechargeNewActivity.this,
                        PaySuccessActivity.class);
                startActivity(intent1);
                String oldmoney = PreferenceUtil.getString(
                        RechargeNewActivity.this, "money");
                float node = Float.parseFloat(money)
                        + Float.parseFloat(oldmoney);
                PreferenceUtil.putString(RechargeNewActivity.this, "money",
                        node + "");
                Intent intent2 = new Intent(BroadcastActions.userRefreshAction);
                Bundle bundle = new Bundle();
                LocalBroadcastManager.getInstance(RechargeNewActivity.this).sendBroadcast(intent2);

                // 友盟交易成功
                Map<String, String> params = new HashMap<String, String>();
                params.put("uid", "" + uid);
                params.put("money", money);
                MobclickAgent.onEventValue(RechargeNewActivity.this, "Chongzhi2", params, Integer.parseInt(money));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onError26(VolleyError error) {
        ToastUtil.show(this, "生成订单失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if onStart registered it.
        if (payResultReceiver != null) {
            unregisterReceiver(payResultReceiver);
        }
    }
    /*
    以动态计算ListView高度
     */

    public void setListViewHeight(ListView listView) {
        //获取ListView对应的适配器
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter the height is left alone.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // Each row is built fresh and measured with measure(0, 0), an unconstrained spec, so
            // its natural height is used.
            View listItem = listAdapter.getView(i, null, listView);
            //计算子项View的宽高
            listItem.measure(0, 0);
            //计算所有子项的高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The height is the sum of the row heights plus one divider between each pair: three rows
        // of 100 px with a 2 px divider give 300 + 2 × 2 = 304.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        //listView.getDividerHeight()获取子项间分隔符占用的高度
        //params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data1) {
        // Runs only when a result intent came back. Its resultCode extra is compared with
        // "success" ignoring case, so "SUCCESS" also counts. Anything else, including a missing
        // extra, shows "not paid".
        if (data1 != null) {
            String string = data1.getExtras().getString("resultCode");

            if (!TextUtils.isEmpty(string) && string.equalsIgnoreCase("success")) {
                ToastUtil.show(this, "支付成功");

                // 支付成功后的操作（弹出支付界面）
                Intent intent = new Intent(RechargeNewActivity.this, PaySuccessActivity.class);
                startActivity(intent);
                //更新个人页面的钱数
                String oldmoney = PreferenceUtil.getString(
                        RechargeNewActivity.this, "money");
                float node = Float.parseFloat(money)
                        + Float.parseFloat(oldmoney);
                PreferenceUtil.putString(RechargeNewActivity.this, "money", node + "");

                // 友盟交易成功
                Map<String, String> params = new HashMap<String, String>();
                params.put("uid", "" + uid);
                MobclickAgent.onEventValue(RechargeNewActivity.this, "Chongzhi2", params, Integer.parseInt(money));
                Intent intent2 = new Intent(BroadcastActions.userRefreshAction);
                Bundle bundle = new Bundle();
                LocalBroadcastManager.getInstance(RechargeNewActivity.this).sendBroadcast(intent2);

            } else {
                ToastUtil.show(this, "未支付");//支付未完成

            }
            super.onActivityResult(requestCode, resultCode, data1);
        }


    }


}
