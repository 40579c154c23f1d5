/*
 * Runs checkout for one pending order. onCreate asks PayOrderRequest for the order and
 * PayClassRequest for the payment methods. The order reply fills the goods list and triggers a
 * PacketDescApi query whose answer sets the red packet, the coin deduction and the amount still
 * owed. pay() either submits at once through DoPayRequest when coins and packet cover the total,
 * or queries PacketDescApi again and then AddMoneyApi for a payment code, which onSuccess12 hands
 * to the channel in payType. The later submitOrder calls come from onActivityResult or the
 * settlement broadcast. These steps share orderBean, payType, packageId, packageMoney, payMoney
 * and secretRid.
 */
package com.jaldavo.newapk.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.fentenix.interfaces.callback.IPayResultCallback;
import com.fentenix.sdk.main.FenteNix;
import com.jaldavo.R;
import com.jaldavo.action.BroadcastActions;
import com.jaldavo.activity.LoadingActivity;
import com.jaldavo.activity.WebViewActivity;
import com.jaldavo.adapter.OrderGoodsAdapter;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.GetPayConfigBean;
import com.jaldavo.bean.PacketDescBean;
import com.jaldavo.bean.PayCodeBean;
import com.jaldavo.bean.PayOrderBean;
import com.jaldavo.bean.PayOrderGoodsBean;
import com.jaldavo.bean.RechargeWayBean;
import com.jaldavo.bean.WebViewCallBackBean;
import com.jaldavo.bean.WebViewGoolsListBean;
import com.jaldavo.callback.PayClassCallback;
import com.jaldavo.callback.AddMoneyCallback;
import com.jaldavo.callback.PayOrderScreenCallback;
import com.jaldavo.callback.DoPayScreenCallback;
import com.jaldavo.callback.GetPayConfigCallback;
import com.jaldavo.callback.PacketDescCallback;
import com.jaldavo.callback.PacketDescPayCallback;
import com.jaldavo.newapk.activity.redpacket.PayWayAdapter;
import com.jaldavo.request.AddMoneyApi;
import com.jaldavo.request.DoPayRequest;
import com.jaldavo.request.PacketDescApi;
import com.jaldavo.request.PayClassRequest;
import com.jaldavo.request.PayOrderRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.DeviceUtil;
import com.jaldavo.util.FenteNixUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.jaldavo.view.NetErrorView;
import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity itself is passed as the callback to every request, so each reply lands in whichever
 * overload belongs to the interface that request uses; the two PacketDescApi interfaces are told
 * apart by an explicit cast at the call site.
 */
public class PayNewOrderActivity extends LoadingActivity implements AddMoneyCallback, PacketDescCallback,
        PacketDescPayCallback, PayOrderScreenCallback, DoPayScreenCallback, PayClassCallback, GetPayConfigCallback, NetErrorView.OnReloadListener {
    private TextView payMoneyNumText;
    private TextView moneyText;
    private RelativeLayout remainderLayout;
    private TextView remainderMoneyText;
    private CheckBox checkBox;
    private PayOrderRequest payPresenter;
    private NetErrorView netErrorView;
    private ScrollView scrollView;
    private DoPayRequest orderSubmitter;
    private IWXAPI wxApi;
    /**
     * Handed to FenteNixUtil.startPay in onSuccess12 to receive that channel's result.
     */
    IPayResultCallback payResultCallback = new PayNewOrderPayCallback(this);
    @SuppressLint("HandlerLeak")
    Handler handler = new PayNewOrderAlipayHandler(this);

    /**
     * Stays null until onSuccess(BaseObjectBean) gets status 1; pay, submitOrder, onActivityResult
     * and both packet callbacks read it without a check, so they assume the order has loaded.
     */
    PayOrderBean orderBean;

    private String uid;

    private String info;
    private TextView payMoneyText;
    private RadioGroup radioGroup;
    private RelativeLayout payHintLayout;

    // 商户PID
    public static String partnerId = "";
    // 商户收款账号
    public static String sellerId = "";
    // 商户私钥
    public static String privateKey = "";
    // 支付宝公钥
    public static String aliPublicKey = "";

    /**
     * The same id is used both to create the API object and to register it in onCreate, so the two
     * calls stay consistent.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * -1 means no method is chosen, and pay() then only shows a toast; onSuccess(BaseListBean)
     * maps the first listed method to 0 alipay, 1 fentenix, 2 wxpay or 3 wft.
     */
    int payType = -1;

    private ProgressDialog progressDialog;

    private List<WebViewGoolsListBean> goodsList = new ArrayList<>();
    private PacketDescApi packetController;
    /**
     * Whole amount of the chosen red packet, 0 when none; float amounts from the server are
     * truncated when stored here, so 10.5 becomes 10.
     */
    private int packageMoney;
    private TextView redMoneyText, alsoToPayText,
            payOffText;
    private LinearLayout payLayout, redWhiteLayout;
    private RelativeLayout envelopeLayout;
    private TextView noEnvelopeText;
    private RelativeLayout alipayLayout;
    private ImageView alipayIcon;
    private RelativeLayout aibeiLayout;
    private ImageView aibeiIcon;
    private RelativeLayout weixinLayout;
    private ImageView weixinIcon;
    private LinearLayout thirdPartyLayout;
    private ListView orderList;
    /**
     * True means the next showOrderList call makes the list visible; the flag is flipped after
     * every tap.
     */
    private boolean orderListShown = true;
    /**
     * Null until a packet is known; onSuccess(PacketDescBean) fills it only while it is still
     * null, and submitOrder sends null or empty as "".
     */
    String packageId;
    private PayNewOrderBroadcastReceiver payResultReceiver;
    private String packageName;
    private final static int REQUEST_CODE = 1; // 请求码
    private static Handler mainHandler;
    private static Runnable mainRunnable = new PayNewOrderMainRunnable();
    /**
     * Amount sent to AddMoneyApi; pay() sets it from the server's pay_money, and the fentenix
     * branches recompute it.
     */
    private float payMoney;
    /**
     * totalMoney and userMoney are captured in onSuccess(PacketDescBean) and reused by the
     * fentenix branch of onSuccess12.
     */
    private float totalMoney;
    private float userMoney;
    /**
     * Taken from the payment-code reply and sent with doPay; it stays null when submitOrder runs
     * on a pure coin payment that never fetched a code.
     */
    private String secretRid;
    private String deviceId;
    private PayClassRequest packetPresenter;
    private TelephonyManager telephonyManager;
    private AddMoneyApi payRequester;
    private OrderGoodsAdapter orderAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_payorder_new);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        // 将该app注册到微信
        wxApi.registerApp(WX_APP_ID);

        FenteNix.init(PayNewOrderActivity.this, "YOUR_FENTENIX_APP_ID");

        ActivityUtil.addActivity(this);
        // Views are bound before any request starts because every reply callback writes to them.
        initViews();

        telephonyManager = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        deviceId = telephonyManager.getDeviceId();

        uid = PreferenceUtil.getString(PayNewOrderActivity.this, "uid");

        // Kept in a field so onReload can request the same order again.
        info = getIntent().getStringExtra("info");
        payPresenter = new PayOrderRequest();
        // Hidden again by onSuccess(BaseObjectBean) or onError22.
        showProgress();
        payPresenter.getPayOrder(info, uid, this, this);

        orderSubmitter = new DoPayRequest();
        payRequester = new AddMoneyApi();
        packetPresenter = new PayClassRequest();
        packetPresenter = new PayClassRequest();
        packetController = new PacketDescApi();
        String deviceInfo = DeviceUtil.getDeviceInfo(this);
        // The method list loads alongside the order; until its reply arrives payType is still -1,
        // so an early tap on pay only gets the toast.
        packetPresenter.requestPayClasses(deviceInfo, this, this);
        uid = PreferenceUtil.getString(PayNewOrderActivity.this, "uid");

        // 注册接收订单结算成功广播
        payResultReceiver = new PayNewOrderBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BroadcastActions.settlementSuccessAction);
        registerReceiver(payResultReceiver, filter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only results other than RESULT_OK are handled; an OK result is ignored.
        if (resultCode != RESULT_OK) {
            // Result code 88 carries a packet choice in the packageId, packageMoney and
            // packageName extras.
            if (resultCode == 88) {
                Bundle bundle = intent.getExtras();
                packageId = bundle.getString("packageId");
                packageMoney = bundle.getInt("packageMoney");
                packageName = bundle.getString("packageName");

                redWhiteLayout.setVisibility(View.VISIBLE);
                noEnvelopeText.setVisibility(View.GONE);
                // packageName "0" selects the red style and "1" the yellow one; any other value
                // leaves the previous text and colours in place.
                if (packageName.equals("0")) {
                    redMoneyText.setText(packageMoney + "元");
                    payOffText.setText("支付满减");
                    redMoneyText.setTextColor(this.getResources().getColor(R.color.color_red));
                    payOffText.setBackgroundResource(R.drawable.shape_red_rectangle);
                    redMoneyText.setBackgroundResource(R.drawable.shape_white_rectangle);
                } else if (packageName.equals("1")) {
                    redMoneyText.setText(packageMoney + "元");
                    payOffText.setText("现金卷");
                    redMoneyText.setTextColor(this.getResources().getColor(R.color.color_yellow_light));
                    payOffText.setBackgroundResource(R.drawable.shape_yellow_rectangle);
                    redMoneyText.setBackgroundResource(R.drawable.shape_whiteyellow_rectangle);
                }

                // The coin deduction is the smaller of the balance and the total minus the packet:
                // total 50, balance 20, packet 10 gives j = 40, so "-20.0夺宝币"; with a balance of
                // 45 it shows "-40.0夺宝币".
                float orderMoney = orderBean.getTotal_money();
                float i = Float.parseFloat(orderBean.getUser_money());
                float j = orderMoney - packageMoney;
                if (i < j) {
                    payMoneyNumText.setText("-" + i + "夺宝币");
                } else {
                    payMoneyNumText.setText("-" + j + "夺宝币");
                }

                // With total 50, balance 20 and packet 10, x = 20, so "还需支付金额20.0元" is shown and
                // the third-party section appears; x of zero or less hides it.
                float x = orderMoney - i - packageMoney;
                if (x > 0) {
                    alsoToPayText.setText("还需支付金额" + x + "元");
                    thirdPartyLayout.setVisibility(View.VISIBLE);
                } else {
                    alsoToPayText.setText("还需支付金额" + 0 + "元");
                    thirdPartyLayout.setVisibility(View.GONE);
                }
                // An empty id means the user chose no packet, which overrides the visibility set
                // above; packageMoney still keeps the value from the extras.
                if (packageId.equals("")) {
                    redWhiteLayout.setVisibility(View.GONE);
                    noEnvelopeText.setVisibility(View.VISIBLE);
                    noEnvelopeText.setText("不使用红包");
                }
            }

            // Any request other than 88 is treated as a payment return; only a resultCode extra
            // equal to "success", in any case, submits the order, and a missing extra is absorbed
            // by TextUtils.isEmpty.
            if (requestCode != 88 && intent != null) {
                Bundle bundle = intent.getExtras();
                String code = bundle.getString("resultCode");
                if (!TextUtils.isEmpty(code) && code.equalsIgnoreCase("success")) {
                    ToastUtil.show(PayNewOrderActivity.this, "支付成功");
                    submitOrder();
                }
            }
        }
    }

    private void initViews() {
        envelopeLayout = (RelativeLayout) findViewById(R.id.rl_envelope);
        // onPacketDescLoaded replaces this listener when no packet is available.
        envelopeLayout.setOnClickListener(new PayNewOrderEnvelopeListener(this));

        moneyText = (TextView) findViewById(R.id.money);

        checkBox = (CheckBox) findViewById(R.id.checkbox);

        netErrorView = (NetErrorView) findViewById(R.id.netErrorView);
        netErrorView.setOnReloadListener(this);

        scrollView = (ScrollView) findViewById(R.id.scrollView);
        payMoneyText = (TextView) findViewById(R.id.payMoney);

        payMoneyNumText = (TextView) findViewById(R.id.payMoney_num);
        remainderLayout = (RelativeLayout) findViewById(R.id.rl_remainderMoney);
        remainderLayout = (RelativeLayout) findViewById(R.id.rl_remainderMoney);
        remainderMoneyText = (TextView) findViewById(R.id.remainderMoney);

        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        payHintLayout = (RelativeLayout) findViewById(R.id.pay_hint);
        redMoneyText = (TextView) findViewById(R.id.tv_red_money);
        alsoToPayText = (TextView) findViewById(R.id.tv_also_topay);
        payOffText = (TextView) findViewById(R.id.tv_pofr);
        payLayout = (LinearLayout) findViewById(R.id.ln_pay);
        redWhiteLayout = (LinearLayout) findViewById(R.id.ln_red_white);
        noEnvelopeText = (TextView) findViewById(R.id.tv_no_ky);

        alipayLayout = (RelativeLayout) findViewById(R.id.rl_alipay_topay);
        alipayIcon = (ImageView) findViewById(R.id.iv_alipay_topay);
        aibeiLayout = (RelativeLayout) findViewById(R.id.rl_aibei);
        aibeiIcon = (ImageView) findViewById(R.id.iv_aibei);
        weixinLayout = (RelativeLayout) findViewById(R.id.rl_weixin);
        weixinIcon = (ImageView) findViewById(R.id.iv_weixin);
        thirdPartyLayout = (LinearLayout) findViewById(R.id.ln_third_party);

        orderList = (ListView) findViewById(R.id.orderList);
        // The adapter starts empty; onSuccess(BaseObjectBean) adds the order's goods.
        orderAdapter = new OrderGoodsAdapter(this);
        orderList.setAdapter(orderAdapter);
    }

    /**
     * Closes the screen without calling any request.
     */
    public void back(View view) {
        this.finish();
    }

    /**
     * Each tap toggles the list: the first tap shows it and the second hides it.
     */
    public void showOrderList(View view) {
        if (orderListShown) {
            orderList.setVisibility(View.VISIBLE);
        } else {
            orderList.setVisibility(View.GONE);
        }
        orderListShown = !orderListShown;
    }

    @Override
    public void onSuccess(BaseObjectBean bean) {
        hideProgress();
        if (bean != null) {
            if (bean.getStatus() == 1) {
                orderBean = (PayOrderBean) bean.getData();
                orderAdapter.addItems(orderBean.getList());
                // The list sits in a ScrollView, so its height is set explicitly from the measured
                // rows.
                setListViewHeight(orderList);

                payMoneyText.setText(getResources().getString(R.string.order_money, orderBean.getTotal_money()));

                Map<String, String> params = new HashMap<>();
                params.put("uid", "" + uid);
                params.put("money", "" + orderBean.getTotal_money());
                MobclickAgent.onEventValue(this, "Dingdan", params, orderBean.getTotal_money());
                float orderMoney = orderBean.getTotal_money();
                float i = Float.parseFloat(orderBean.getUser_money());
                int j = (int) (orderMoney - i);
                // This second progress runs until onPacketDescLoaded or onPacketDescError.
                showProgress();
                // The cast picks the display callback, so the reply reaches onPacketDescLoaded;
                // pay() casts to PacketDescPayCallback to reach onSuccess(PacketDescBean) instead.
                packetController.fetchPacketDesc(uid, (int) orderMoney, (PacketDescCallback) this, this);

                // Hides the third-party section when coins cover the order, for example total 30
                // with a balance of 30.00; onPacketDescLoaded may change this once the packet is
                // known.
                if (orderMoney <= i) {
                    thirdPartyLayout.setVisibility(View.GONE);
                } else {
                    thirdPartyLayout.setVisibility(View.VISIBLE);
                }
                // Only the exact string "0.00" hides the balance row; another zero spelling such
                // as "0" keeps it visible.
                if (orderBean.getUser_money().equals("0.00")) {
                    remainderLayout.setVisibility(View.GONE);
                } else {
                    remainderMoneyText.setText(getResources().getString(R.string.remainder_money, orderBean.getUser_money()));
                }

                netErrorView.hide();
                scrollView.setVisibility(View.VISIBLE);
            } else {
                netErrorView.showError();
                ToastUtil.show(this, "失败");
            }
        }
    }

    @Override
    public void onError22(VolleyError error) {
        hideProgress();
        netErrorView.showError();
    }

    @Override
    public void onReload() {
        payPresenter.getPayOrder(info, uid, this, this);
    }

    /**
     * All four branches are identical. They truncate the amounts to int, and if the packet leaves
     * something owing they fetch packet data, which leads on to AddMoneyApi. Otherwise they submit
     * directly. Example: total 50, balance 20.5, so i = 20 and j = 30; a packet of 10 leaves 20 >
     * 0, so a fetch is made. A packet of 30 or more submits at once.
     */
    public void pay(View view) {
        if (payType == 0) {

            int orderMoney = (int) orderBean.getTotal_money();
            int i = (int) Float.parseFloat(orderBean.getUser_money());
            // The server's pay_money is what alipay, wxpay and wft send later; the fentenix path
            // overwrites it.
            payMoney = orderBean.getPay_money();
            int j = orderMoney - i;
            if ((j - packageMoney) > 0) {
                packetController.fetchPacketDesc(uid, j, (PacketDescPayCallback) this, this);
            } else {
                submitOrder();
            }

        } else if (payType == 1) {

            int orderMoney = (int) orderBean.getTotal_money();
            int i = (int) Float.parseFloat(orderBean.getUser_money());
            payMoney = orderBean.getPay_money();
            int j = orderMoney - i;

            if ((j - packageMoney) > 0) {
                packetController.fetchPacketDesc(uid, j, (PacketDescPayCallback) this, this);
            } else {
                submitOrder();
            }

        } else if (payType == 2) {
            int orderMoney = (int) orderBean.getTotal_money();
            int i = (int) Float.parseFloat(orderBean.getUser_money());
            payMoney = orderBean.getPay_money();
            int j = orderMoney - i;
            if ((j - packageMoney) > 0) {
                packetController.fetchPacketDesc(uid, j, (PacketDescPayCallback) this, this);
            } else {
                submitOrder();
            }

        } else if (payType == 3) {
            int orderMoney = (int) orderBean.getTotal_money();
            int i = (int) Float.parseFloat(orderBean.getUser_money());
            payMoney = orderBean.getPay_money();
            int j = orderMoney - i;
            if ((j - packageMoney) > 0) {
                packetController.fetchPacketDesc(uid, j, (PacketDescPayCallback) this, this);
            } else {
                submitOrder();
            }
        } else {
            ToastUtil.show(this, "请选择支付方式");
        }
        /*----------友盟统计结算点击-----------*/
        MobclickAgent.onEvent(this, "DingClick5");

    }

    @Override
    public void onSuccess12(BaseObjectBean bean) {

        if (bean != null) {
            PayCodeBean data = (PayCodeBean) bean.getData();
            // Stored for the later doPay call in submitOrder.
            secretRid = data.getSecret_rid();
            if (data.getPay_type().equals("fentenix")) {
                // The amount is recomputed here: total 50, balance 20, packet 10 gives 20.
                payMoney = totalMoney - userMoney - packageMoney;
                FenteNixUtil.startPay(this, payMoney, data.getOrder_code(), data.getCallback_url(), payResultCallback);
            } else if (data.getPay_type().equals("alipay")) {
                String orderInfo = data.getString();
                // The order string from the reply is processed by PayNewOrderAlipayTask on a new
                // thread rather than on the main thread.
                PayNewOrderAlipayTask runnable = new PayNewOrderAlipayTask(this, orderInfo);
                new Thread(runnable).start();
            } else if (data.getPay_type().equals("wxpay")) {
                try {
                    if (data != null) {
                        // Every field except packageValue and extData is copied from wxpay_info;
                        // the WeChat app-pay request uses the fixed package value "Sign=WXPay".
                        PayReq req = new PayReq();
                        req.appId = data.getWxpay_info().getAppid();// 公众账号ID
                        req.partnerId = data.getWxpay_info().getPartnerId();// 商户号
                        req.prepayId = data.getWxpay_info().getPrepayid();// 预支付交易会话ID
                        req.nonceStr = data.getWxpay_info().getNonceStr();// 随机字符串
                        req.timeStamp = data.getWxpay_info().getTimeStamp();// 时间戳
                        req.packageValue = "Sign=WXPay";
                        req.sign = data.getWxpay_info().getSign();
                        req.extData = "extData"; // optional
                        Toast.makeText(PayNewOrderActivity.this, "支付", Toast.LENGTH_SHORT).show();
                        wxApi.sendReq(req);
                    } else {
                        Toast.makeText(PayNewOrderActivity.this, "失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("PAY_GET", "异常：" + e.getMessage());
                    Toast.makeText(PayNewOrderActivity.this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (data.getPay_type().equals("wft")) {
                RequestMsg msg = new RequestMsg();
                // Only the token id comes from the reply; the app id and trade type are fixed on
                // the client.
                msg.setTokenId(data.getWft_info().getToken_id());
                msg.setAppId("YOUR_WX_APP_ID");//微信分配的公众账号ID
                msg.setTradeType(MainApplication.WX_APP_TYPE);
                PayPlugin.unifiedAppPay(PayNewOrderActivity.this, msg);
            }
        }

    }

    @Override
    public void onError26(VolleyError error) {
        ToastUtil.show(this, "支付失败，请重试");
    }

    /*提交订单*/
    final void submitOrder() {

        progressDialog = new ProgressDialog(PayNewOrderActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在处理中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        String time = "";
        // Builds "id,gonumber|" for each item, so items (12,3) and (15,1) give "12,3|15,1|"; the
        // substring at the doPay call drops the trailing "|", which relies on the list being
        // non-empty.
        for (PayOrderGoodsBean bean : orderBean.getList()) {
            time += bean.getId() + "," + bean.getGonumber() + "|";
        }

        Log.e("TAG", "================" + time);
        // A packet id that is still null is sent as an empty string.
        if (TextUtils.isEmpty(packageId)) {
            packageId = "";
        }
        String secretUid = PreferenceUtil.getString(PayNewOrderActivity.this, "secret_uid");
        orderSubmitter.doPay(time.substring(0, time.length() - 1), uid, secretUid, packageId, secretRid, this, this);
    }

    @Override
    public void onSuccess10(BaseObjectBean bean) {
        progressDialog.dismiss();
        if (bean != null) {
            if (bean.getStatus() == 1) {
                int orderMoney = orderBean.getTotal_money();
                float i = Float.parseFloat(orderBean.getUser_money());
                // Stores the leftover balance: a balance of 30 and a total of 20 store "10.0",
                // while any shortfall stores "0".
                if (orderMoney <= i) {
                    PreferenceUtil.putString(this, "money", String.valueOf(i - orderMoney));
                } else {
                    PreferenceUtil.putString(this, "money", "0");
                }
                Map<String, String> params = new HashMap<>();
                params.put("uid", "" + uid);
                params.put("money", "" + orderMoney);
                MobclickAgent.onEventValue(this, "Jiesuan", params, orderMoney);//计算结算的金额

                Intent intent = new Intent();
                // Sent as a global broadcast with a count of 0, unlike the cart refresh below,
                // which is local.
                intent.setAction("messageStateChange");
                intent.putExtra("count", 0);
                sendBroadcast(intent);

                WebViewCallBackBean data = (WebViewCallBackBean) bean.getData();
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("title", getResources().getString(R.string.pay_result));
                intent1.putExtra("count", data.getCount());
                intent1.putExtra("zongrenci", data.getZongrenci());
                goodsList = data.getList();
                // The list is passed as Serializable, so the list returned by getList must be
                // serializable.
                intent1.putExtra("data", (Serializable) goodsList);
                startActivity(intent1);
                Intent intent2 = new Intent(BroadcastActions.cartBroadcastAction);
                intent2.putExtras(new Bundle());
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
                finish();
            } else {
                ToastUtil.show(this, bean.getMessage());
                finish();
            }
        }
    }

    @Override
    public void onError23(VolleyError error) {
        progressDialog.dismiss();
        ToastUtil.show(this, "支付失败，请重试");
    }

    @Override
    public void onSuccess(GetPayConfigBean bean) {
        if (bean != null) {
            partnerId = bean.getData().getPartner();
            sellerId = bean.getData().getSeller_id();
            privateKey = bean.getData().getPrivate_key();
            aliPublicKey = bean.getData().getAli_public_key();
        }
    }

    @Override
    public void onError(VolleyError error) {

    }

    /**
     * 计算listview的高度
     */
    public void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totlaHeight = 0;
        for (int i = 0, len = adapter.getCount(); i < len; i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totlaHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totlaHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /*列表支付方式*/
    private ListView payListView;
    PayWayAdapter payMethodAdapter;

    @Override
    public void onSuccess(BaseListBean bean) {
        List<RechargeWayBean> datas = new ArrayList<RechargeWayBean>();
        if (bean != null) {
            if (bean.getStatus() == 1) {
                datas = bean.getData();
                LayoutInflater inflater = this.getLayoutInflater();

                payListView = (ListView) findViewById(R.id.list_pay);
                payMethodAdapter = new PayWayAdapter(datas, inflater);

                payListView.setAdapter(payMethodAdapter);
                setListViewHeight(payListView);
                if (datas.get(0).getPay_class().equals("wxpay")) {
                    payType = 2;
                } else if (datas.get(0).getPay_class().equals("alipay")) {
                    payType = 0;
                } else if (datas.get(0).getPay_class().equals("fentenix")) {
                    payType = 1;
                } else if (datas.get(0).getPay_class().equals("wft")) {
                    payType = 3;
                }

                // The click listener gets the same list so it can map a tapped row to its method.
                payListView.setOnItemClickListener(new PayNewOrderPayWayClickListener(this, datas));
            }
        }
    }

    @Override
    public void onError21(VolleyError error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payResultReceiver != null) {
            unregisterReceiver(payResultReceiver);
        }
    }


    @Override
    public void onSuccess(PacketDescBean bean) {

        if (bean.getStatus() == 1) {
            totalMoney = orderBean.getTotal_money();
            userMoney = Float.parseFloat(orderBean.getUser_money());

            if (packageId == null) {
                packageId = bean.getData().getPacket_info().getId();
                if (packageMoney == 0) {
                    packageMoney = (int) bean.getData().getPacket_info().getPacket_money();
                }
            }

            if (payType == 0) {
                String secretUid = PreferenceUtil.getString(PayNewOrderActivity.this, "secret_uid");
                payRequester.addMoney("alipay", uid, String.valueOf(payMoney), packageId, secretUid, "2", this, this);
            } else if (payType == 1) {
                // fentenix sends total minus balance, without the packet, while the other channels
                // send the pay_money set in pay().
                payMoney = totalMoney - userMoney;
                String secretUid = PreferenceUtil.getString(PayNewOrderActivity.this, "secret_uid");
                payRequester.addMoney("fentenix", uid, String.valueOf(payMoney), packageId, secretUid, "2", this, this);
            } else if (payType == 2) {
                String secretUid = PreferenceUtil.getString(PayNewOrderActivity.this, "secret_uid");
                payRequester.addMoney("wxpay", uid, String.valueOf(payMoney), packageId, secretUid, "2", this, this);
            } else if (payType == 3) {
                String secretUid = PreferenceUtil.getString(PayNewOrderActivity.this, "secret_uid");
                payRequester.addMoney("wft", uid, String.valueOf(payMoney), packageId, secretUid, "2", this, this);
            }
        }
    }

    @Override
    public void onPayPacketDescError(VolleyError error) {
        ToastUtil.show(this, "支付失败，请重试");
    }

    /*显示红包及还需支付金额*/
    @Override
    public void onPacketDescLoaded(PacketDescBean bean) {
        hideProgress();
        if (bean != null) {
            float orderMoney = orderBean.getTotal_money();
            float i = Float.parseFloat(orderBean.getUser_money());
            if (bean.getStatus() == 1) {
                if (!TextUtils.isEmpty(bean.getData().getPacket_info().getId())) {
                    packageId = bean.getData().getPacket_info().getId();
                    noEnvelopeText.setVisibility(View.GONE);
                    float money = bean.getData().getPacket_info().getPacket_money();
                    packageMoney = (int) money;
                    redMoneyText.setText(money + "元");
                    payOffText.setText(bean.getData().getPacket_info().getVariety());
                    if ("0".equals(bean.getData().getPacket_info().getPacket_type())) {
                        redMoneyText.setTextColor(this.getResources().getColor(R.color.color_red));
                        payOffText.setBackgroundResource(R.drawable.shape_red_rectangle);
                        redMoneyText.setBackgroundResource(R.drawable.shape_white_rectangle);
                    } else if ("1".equals(bean.getData().getPacket_info().getPacket_type())) {
                        redMoneyText.setTextColor(this.getResources().getColor(R.color.color_yellow_light));
                        payOffText.setBackgroundResource(R.drawable.shape_yellow_rectangle);
                        redMoneyText.setBackgroundResource(R.drawable.shape_whiteyellow_rectangle);
                    }
                    // The deduction uses the exact packet amount, while the remainder below uses
                    // the truncated packageMoney: total 50, balance 20, packet 10.5 gives x = 39.5
                    // and y = 20.
                    float x = orderMoney - money;
                    if (i < x) {
                        payMoneyNumText.setText("-" + i + "夺宝币");
                    } else {
                        payMoneyNumText.setText("-" + x + "夺宝币");
                    }
                    float y = orderMoney - i - packageMoney;

                    if (y > 0) {
                        alsoToPayText.setText("还需支付金额" + y + "元");
                        thirdPartyLayout.setVisibility(View.VISIBLE);
                    } else {
                        alsoToPayText.setText("还需支付金额" + 0 + "元");
                        thirdPartyLayout.setVisibility(View.GONE);
                    }
                } else {
                    noEnvelopeText.setVisibility(View.VISIBLE);
                    redWhiteLayout.setVisibility(View.GONE);
                    // With no packet the deduction is the smaller of balance and total: total 30,
                    // balance 50 gives "-30.0夺宝币" and nothing more to pay.
                    if (orderMoney - i > 0) {
                        payMoneyNumText.setText("-" + i + "夺宝币");
                    } else {
                        payMoneyNumText.setText("-" + orderMoney + "夺宝币");
                    }
                    if ((orderMoney - i) > 0) {
                        alsoToPayText.setText("还需支付金额" + (orderMoney - i) + "元");
                        thirdPartyLayout.setVisibility(View.VISIBLE);
                    } else {
                        alsoToPayText.setText("还需支付金额" + 0 + "元");
                        thirdPartyLayout.setVisibility(View.GONE);
                    }
                    // Swaps the envelope click handler because there is no packet to choose.
                    envelopeLayout.setOnClickListener(new PayNewOrderNoCouponListener(this));
                }
            } else {
                noEnvelopeText.setVisibility(View.VISIBLE);
                redWhiteLayout.setVisibility(View.GONE);
                // Same as the no-packet case above, except that a zero remainder leaves the
                // third-party section's visibility as onSuccess set it.
                if (orderMoney - i > 0) {
                    payMoneyNumText.setText("-" + i + "夺宝币");
                } else {
                    payMoneyNumText.setText("-" + orderMoney + "夺宝币");
                }
                if ((orderMoney - i) > 0) {
                    alsoToPayText.setText("还需支付金额" + (orderMoney - i) + "元");
                    thirdPartyLayout.setVisibility(View.VISIBLE);
                } else {
                    alsoToPayText.setText("还需支付金额" + 0 + "元");
                }
                envelopeLayout.setOnClickListener(new NoRedPacketClickListener(this));
            }
        }
    }

    @Override
    public void onPacketDescError(VolleyError error) {
        hideProgress();
    }

    /*用于接收订单结算成功的广播*/
    public class PayNewOrderBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BroadcastActions.settlementSuccessAction)) { // 成功进入结算
                submitOrder();
            }
        }
    }
}
