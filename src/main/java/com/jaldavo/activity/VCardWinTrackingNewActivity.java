/*
 * Shows the page for a won virtual recharge-card prize and lets the winner pick how to redeem it.
 * onCreate binds the views, copies the launch extras into trackingBean and asks for per-operator
 * card stock, and each onResume fetches the win records. The records response picks one of three
 * mutually exclusive panels from the card_info status code: the choice panel, the card list, or a
 * result panel. The chosen redemption type lives in trackingBean, is set by selectRechargeType,
 * and is read by the confirm button, which opens the matching card, Alipay, coin-exchange or phone
 * top-up dialog. Responses arrive through the implemented callback interfaces, told apart by bean
 * type, and a card-list response refetches the records so the panels redraw.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.Gson;
import com.jaldavo.R;
import com.jaldavo.bean.BaseCardListBean;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.CardStockBean;
import com.jaldavo.bean.GetCardInfoBean;
import com.jaldavo.bean.ToObtainBean;
import com.jaldavo.bean.VCardWinTrackingBean;
import com.jaldavo.bean.WinRecordsInfoNewBean;
import com.jaldavo.bean.WinRecordsInfoNewBean.DataBean.CardInfoBean.CardBean;
import com.jaldavo.callback.BaseCardListCallback;
import com.jaldavo.callback.BaseObjectResultCallback;
import com.jaldavo.callback.CardStockCallback;
import com.jaldavo.callback.ToObtainCallback;
import com.jaldavo.callback.WinRecordsInfoNewCallback;
import com.jaldavo.request.ActionRequest;
import com.jaldavo.request.CardSaleRequest;
import com.jaldavo.request.CardStockRequest;
import com.jaldavo.request.CardZcRequest;
import com.jaldavo.request.ObtainRequest;
import com.jaldavo.request.WinRecordsInfoRequest;
import com.jaldavo.util.ActivityAnimUtil;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.DeviceUtil;
import com.jaldavo.util.ImageLoaderUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements five request-callback interfaces besides the click listener, so there are five
 * onSuccess overloads and the bean type of each response decides which one runs.
 */
public class VCardWinTrackingNewActivity extends LoadingActivity
	implements View.OnClickListener, BaseObjectResultCallback, WinRecordsInfoNewCallback,
	ToObtainCallback, BaseCardListCallback, CardStockCallback {

    /**
     * Holds the launch extras plus the chosen redemption type. It is created only in the
     * non-null-intent branch of onCreate, and onClick, onSureClicked and onSuccess(BaseObjectBean)
     * read it later.
     */
    VCardWinTrackingBean trackingBean = null;

    private ImageView backImageView;
    private NetworkImageView goodsLogoImageView;
    private TextView goodsTitleTextView;
    private TextView participationNumTextView;
    private TextView participationQihaoTextView;
    private ImageView winImageView;
    private TextView goodsStateTextView;
    // 已中奖,初始状态
    private View goodsStateInitView;
    private TextView initGoodsDateTextView;
    // 账户充值
    private View initAccountRechargeView;
    private View initAccountRechargeZhifubaoView;
    private ImageView initAccountRechargeImageView;
    private ImageView initAccountRechargeZhifubaoImageView;
    private View initMobileRechargeCardView;
    private ImageView initMobileRechargeCardImageView;
    // 话费直充
    private View initMobileRechargePhoneView;
    private ImageView initMobileRechargePhoneImageView;
    // 充值协议
    private TextView initAgreementTextView;
    Button initSureButton;
    private CheckBox agreeCheckBox;
    private LinearLayout agreeLayout;
    // 已中奖,已获得充值卡状态
    private View goodsStateMobileView;
    private TextView mobileGoodsDateTextView;
    private TextView mobileRechargeCardOutDateTextView;
    private TextView mobileRechargeInfoTextView;
    private TextView mobileRechargeNoteTextView;
    private LinearLayout mobileRechargeCardInfoView;
    private ArrayList<LinearLayout> cardLayouts;
    private TextView mobileGoodsShareOrderTextView;
    // 已中奖,已选择使用方式
    private View goodsStateAccountView;
    private TextView accountGoodsDateTextView;
    private TextView accountRechargeCardOutDateTextView;
    private TextView accountRechargeInfoTextView;
    private TextView accountRechargeNoteTextView;
    private TextView accountGoodsShareOrderTextView;
    // 中奖记录信息
    private List<GetCardInfoBean> cardInfoList = null;
    /**
     * The cards listed in the card panel. onSuccess assigns it from the response just before it
     * calls showCardWinState, which iterates it.
     */
    private List<CardBean> cardBeans = null;
    // 卡密行为请求
    ActionRequest cardActionRequest = null;
    private CardStockRequest cardStockRequest;
    /**
     * Stays null until onSuccess(CardStockBean) runs. showCardTypeDialog treats null as no stock
     * for any operator.
     */
    private CardStockBean cardStock = null;
    private boolean pendingFlag = false;
    /**
     * An int that defaults to 0. onSuccess checks it for 6 and then lowers it to 2. It is
     * package-visible, so other classes in the package can set it.
     */
    int pendingType;
    private boolean enabledFlag = true;

    /**
     * Read once from preferences in loadIntentData. It is sent with every records request and
     * every card-info request.
     */
    String secretUid;
    private TextView selectedStatusTextView;
    private TextView cardStatusTextView;
    private TextView selectionTextView;
    /**
     * showCardTypeDialog sets this to one of the operator constants below, for the operator it
     * preselects. It is left unchanged when no operator has stock.
     */
    String selectedOperator = null;
    String recordId;
    private WinRecordsInfoRequest winRecordsRequest;
    WinRecordsInfoNewBean winRecordsInfo;
    private ObtainRequest phoneBindRequest;
    String uid;
    private String deviceId;
    private TextView moneyTextView;
    /**
     * The top-up amount from the mobile-info response, shown in the phone confirm text. It is null
     * until onSuccess(ToObtainBean) succeeds.
     */
    String rechargeMoney;
    EditText accountEdit;
    TextView bindStatusTextView;
    CardZcRequest cardRechargeRequest;

    // 充值方式
    private static final String MOBILE_TYPE = "mobile";
    private static final String UNICOM_TYPE = "unicom";
    private static final String TELECOM_TYPE = "telecom";
    private static final String MONEY_TYPE = "money";
    private static final String CARD_TYPE = "card";
    private static final String ZHIFUBAO_TYPE = "zhifubao";
    private static final String PHONE_TYPE = "phone";

    private static final String AGREEMENT_URL = "http://www.shop.example/yungou/template/agreement.html";
    private static final String CARD_INFO_URL = "http://www.shop.example/yungou/#/tab/cardinfo";
    private static final String CARD_STATE_URL = "http://www.shop.example/yungou/new/autumn/#/cardState";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The layout must be set before either bind method runs, because both look views up in it.
	setContentView(R.layout.activity_vcard_win_tracking);
	ActivityUtil.setupActivity(this);

	Intent intent = getIntent();
	winRecordsRequest = new WinRecordsInfoRequest();
	phoneBindRequest = new ObtainRequest();
	cardRechargeRequest = new CardZcRequest();

	cardStockRequest = new CardStockRequest();
	// 先绑定充值相关控件
	bindRechargeViews();
	// 再绑定商品信息及各状态容器
	bindViews();
	// With no intent the activity cancels and closes. Otherwise trackingBean and cardActionRequest
	// are created here and nowhere else, so every later path that reads them assumes this branch
	// ran.
	if (intent == null) {
	    setResult(RESULT_CANCELED);
	    finish();
	} else {
	    cardActionRequest = new ActionRequest();
	    trackingBean = new VCardWinTrackingBean();
	    loadIntentData(intent);
	    // This must follow loadIntentData, because the good id comes from the extras. The result
	    // is stored by onSuccess(CardStockBean) and used only when the operator dialog opens.
	    cardStockRequest.fetchCardStock(trackingBean.getGoodId(), this, this);
	    ActivityUtil.setupActivity(this);
	}
    }

    /**
     * 加载传递过来的数据
     */
    private void loadIntentData(Intent intent) {
	// Copies each launch extra into trackingBean. A missing extra becomes null, and the display
	// code below replaces null with empty text where it checks.
	trackingBean.setUid(PreferenceUtil.getString(getApplicationContext(),
		"uid"));
	trackingBean.setRecordId(intent
		.getStringExtra("EXTRA_KEY_STR_ID"));
	trackingBean.setGoodLogoUrl(intent
		.getStringExtra("EXTRA_KEY_STR_LOGO_URL"));
	trackingBean.setGoodTitle(intent
		.getStringExtra("EXTRA_KEY_STR_GOOD_TITLE"));
	trackingBean.setGoodState(intent
		.getStringExtra("EXTRA_KEY_STR_GOOD_STATE"));
	trackingBean.setGoodId(intent.getStringExtra("EXTRA_KEY_STR_GOOD_ID"));
	trackingBean.setTotalHeadCount(intent
		.getStringExtra("EXTRA_KEY_STR_TOTAL_HEAD_COUNT"));
	trackingBean.setWinDate(intent
		.getStringExtra("EXTRA_KEY_STR_WIN_DATE"));
	trackingBean.setConfirmDate(intent
		.getStringExtra("EXTRA_KEY_STR_CONFIRM_DATE"));
	trackingBean.setQiShu(intent
		.getStringExtra("EXTRA_KEY_STR_QI_SHU"));
	trackingBean.setRenCi(intent
		.getStringExtra("EXTRA_KEY_STR_REN_CI"));
	trackingBean.setUserCode(intent
		.getStringExtra("EXTRA_KEY_STR_USER_CODE"));
		
	// secretUid, recordId and uid are also kept in their own fields, because the records requests
	// in onResume and onSuccess(BaseCardListBean) read the fields, not trackingBean. getIntent()
	// returns the same intent that onCreate passed in here.
	secretUid = PreferenceUtil.getString(this,
		"secret_uid");
	recordId = getIntent().getStringExtra(
		"EXTRA_KEY_STR_ID");
	uid = PreferenceUtil.getString(getApplicationContext(),
		"uid");
	deviceId = DeviceUtil.getDeviceId(this);
	// 填充数据
	if (!TextUtils.isEmpty(trackingBean.getGoodLogoUrl())) {
	    // The logo is requested only for a non-empty URL. Otherwise the image view keeps whatever
	    // the layout gives it.
	    goodsLogoImageView.setImageUrl(trackingBean.getGoodLogoUrl(),
		    ImageLoaderUtil.getImageLoader());
	}
	goodsTitleTextView
		.setText(TextUtils.isEmpty(trackingBean.getGoodTitle()) ? ""
			: trackingBean.getGoodTitle());
	// The prefix "我已参与: " is six characters long, so the span starts at offset 6 and covers
	// exactly the count. For example, a count of "15" colours offsets 6 to 8 and leaves "人次" in
	// the normal colour.
	String participationStr = "我已参与: " + trackingBean.getRenCi() + "人次";
	SpannableStringBuilder builder = new SpannableStringBuilder(
		participationStr);
	ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
		getResources().getColor(R.color.self_buy_date_red));
	// 高亮参与人次
	builder.setSpan(foregroundColorSpan, 6,
		6 + String.valueOf(trackingBean.getRenCi()).length(),
		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	participationNumTextView.setText(builder);
	goodsStateTextView
		.setText(TextUtils.isEmpty(trackingBean.getGoodState()) ? ""
			: trackingBean.getGoodState());
	// 设置期号
	String qishuStr = TextUtils.isEmpty(trackingBean.getQiShu()) ? ""
		: trackingBean.getQiShu();
	// A missing period number leaves only the label.
	participationQihaoTextView.setText("期号：" + qishuStr);

    }

    private void bindViews() {
	// Binds only the header views and their two click listeners. bindRechargeViews handles the
	// state panels and runs before this one.
	backImageView = (ImageView) findViewById(R.id.back_image_view);
	goodsLogoImageView = (NetworkImageView) findViewById(R.id.goods_logo_image_view);
	goodsTitleTextView = (TextView) findViewById(R.id.goods_title_text_view);
	participationNumTextView = (TextView) findViewById(R.id.participation_num_text_view);
	participationQihaoTextView = (TextView) findViewById(R.id.participation_qihao);
	winImageView = (ImageView) findViewById(R.id.win_image_view);
	goodsStateTextView = (TextView) findViewById(R.id.goods_state_text_view);
	goodsStateInitView = findViewById(R.id.goods_state_init_view);
	goodsStateMobileView = findViewById(R.id.goods_state_mobile_view);
	goodsStateAccountView = findViewById(R.id.goods_state_account_view);
	// 绑定监听事件
	backImageView.setOnClickListener(this);
	winImageView.setOnClickListener(this);
    }

    /*
     * 展示初始状态已中奖
     */
    private void showInitState() {
	// Every state-display method leaves exactly one of the three panels visible. This one shows
	// the redemption-choice panel.
	goodsStateMobileView.setVisibility(View.GONE);
	goodsStateAccountView.setVisibility(View.GONE);
	goodsStateInitView.setVisibility(View.VISIBLE);
    }

    /**
     * Maps an option index to a type: 0 money, 1 Alipay, 2 card, 3 phone. It turns the selected
     * check image green and the other three unchecked, so at most one is marked. Any index outside
     * 0 to 3 changes nothing. For example, tapping the Alipay row passes 1, which sets the type to
     * zhifubao.
     */
    private void selectRechargeType(int index) {
	if (index == 0) {
	    trackingBean.setType(MONEY_TYPE);
	    initAccountRechargeImageView
		    .setImageResource(R.mipmap.img_green);
	    initAccountRechargeZhifubaoImageView
		    .setImageResource(R.mipmap.address_nochecked);
	    initMobileRechargeCardImageView
		    .setImageResource(R.mipmap.address_nochecked);
	    initMobileRechargePhoneImageView
		    .setImageResource(R.mipmap.address_nochecked);
	} else if (index == 1) {
	    trackingBean.setType(ZHIFUBAO_TYPE);
	    initAccountRechargeImageView
		    .setImageResource(R.mipmap.address_nochecked);
	    initAccountRechargeZhifubaoImageView
		    .setImageResource(R.mipmap.img_green);
	    initMobileRechargePhoneImageView
		    .setImageResource(R.mipmap.address_nochecked);
	    initMobileRechargeCardImageView
		    .setImageResource(R.mipmap.address_nochecked);
	} else if (index == 2) {
	    trackingBean.setType(CARD_TYPE);
	    initAccountRechargeImageView
		    .setImageResource(R.mipmap.address_nochecked);
	    initAccountRechargeZhifubaoImageView
		    .setImageResource(R.mipmap.address_nochecked);
	    initMobileRechargeCardImageView
		    .setImageResource(R.mipmap.img_green);
	    initMobileRechargePhoneImageView
		    .setImageResource(R.mipmap.address_nochecked);
	} else if (index == 3) {
	    trackingBean.setType(PHONE_TYPE);
	    initAccountRechargeImageView
		    .setImageResource(R.mipmap.address_nochecked);
	    initAccountRechargeZhifubaoImageView
		    .setImageResource(R.mipmap.address_nochecked);
	    initMobileRechargeCardImageView
		    .setImageResource(R.mipmap.address_nochecked);
	    initMobileRechargePhoneImageView
		    .setImageResource(R.mipmap.img_green);
	}
    }

    /**
     * dip转pix
     */
    public static int dipToPx(Context context, float dip) {
	// Reads the display density through the window service, so any Context with that service
	// works, not only an activity.
	DisplayMetrics metrics = new DisplayMetrics();
	((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
		.getDefaultDisplay().getMetrics(metrics);
	// Adding 0.5 before the int cast rounds to the nearest pixel. For example, density 1.5 and 75
	// dip give 112.5, plus 0.5 is 113.0, which casts to 113 px.
	int px = (int) (metrics.density * dip + 0.5f);
	return px;
    }

    /**
     * 展示已中奖已获得充值卡
     */

    private void showCardWinState(WinRecordsInfoNewBean dataBean) {
	// Fills the card panel. An empty end time or confirm time shows as blank text.
	mobileGoodsDateTextView
		.setText(TextUtils.isEmpty(dataBean.getData().getGoods_info()
			.getQ_end_time()) ? "" : dataBean.getData()
			.getGoods_info().getQ_end_time());
	if (TextUtils.isEmpty(dataBean.getData().getCard_info()
		.getConfirm_time()))
	    mobileRechargeCardOutDateTextView.setText("");
	else {
	    try {
		mobileRechargeCardOutDateTextView.setText(dataBean.getData().getCard_info().getConfirm_time());
	    } catch (Exception e) {
		mobileRechargeCardOutDateTextView.setText("");
	    }
	}
	// The divider image is sized to a 76 dp base plus 158 dp per card, so it spans the whole list.
	// For example, at density 2 with three cards the height is 152 + 3 × 316 = 1100 px. With no
	// cards it stays at the base height.
	int totalCardHeight = 0;
	ImageView imageView = (ImageView) findViewById(R.id.mobile_card_info_line_image_view);
	int defaultHeight = dipToPx(getApplicationContext(),
		76 + 0);
	totalCardHeight = defaultHeight;
	// The count text comes from the response list, while the loop walks cardBeans. Both match
	// because onSuccess assigns cardBeans from that same list right before this call.
	if (dataBean.getData().getCard_info().getCard() != null && dataBean.getData().getCard_info().getCard().size() > 0) {
	String mobileRechargeInfo = "您获得了"
		+ dataBean.getData().getCard_info().getCard().size() + "张充值卡";
	mobileRechargeInfoTextView.setText(mobileRechargeInfo);
	
	LayoutInflater inflater = LayoutInflater.from(this);
	// Clears earlier rows so that a refetch on resume does not add the cards a second time.
	mobileRechargeCardInfoView.removeAllViews();
	for (CardBean cardBean : cardBeans) {
	    int cardHeight = dipToPx(
		    getApplicationContext(), 158);
	    totalCardHeight = totalCardHeight + cardHeight;
	    // 填充充值数据
	    View cardView = inflater.inflate(
		    R.layout.mobile_recharge_card_info_layout, null);
	    TextView textView = (TextView) cardView
		    .findViewById(R.id.mobile_card_id_text_view);
	    String cardId = "卡号:" + cardBean.getAccount();
	    textView.setText(cardId);
	    textView = (TextView) cardView
		    .findViewById(R.id.mobile_card_pwd_text_view);
	    // The password is attached only as the view's tag, not as its text. The listeners attached
	    // here receive this activity.
	    textView.setTag(cardBean.getPassword());
	    textView.setOnClickListener(new VCardNewPasswordToggleListener(
		    this));
	    textView = (TextView) cardView
		    .findViewById(R.id.mobile_card_id_copy_text_view);
	    textView.setTag(cardBean.getAccount());
	    textView.setOnClickListener(new VCardNewCopyListener(this));
	    textView = (TextView) cardView
		    .findViewById(R.id.mobile_card_pwd_copy_text_view);
	    textView.setTag(cardBean.getPassword());
	    textView.setOnClickListener(new TagClickListener(this));
	    textView = (TextView) cardView
		    .findViewById(R.id.mobile_card_to_phone_text_view);
	    textView.setOnClickListener(new MobileRechargeDialogListener(this));
	    textView = (TextView) cardView
		    .findViewById(R.id.mobile_card_to_alipay_text_view);
	    textView.setOnClickListener(new AlipayRechargeDialogListener(this));
	    mobileRechargeCardInfoView.addView(cardView);
	}
	}
	// The height is written into the existing layout params, and the panel switch below follows it
	// in the same frame.
	imageView.getLayoutParams().height = totalCardHeight;
	goodsStateAccountView.setVisibility(View.GONE);
	goodsStateInitView.setVisibility(View.GONE);
	goodsStateMobileView.setVisibility(View.VISIBLE);
    }

    // 已中奖请求回调成功
    @Override
    public void onSuccess(WinRecordsInfoNewBean data) {
	// A null response changes nothing. Otherwise it is kept in winRecordsInfo, which the back key,
	// the Alipay branch of onSureClicked and submitCardRecharge read later.
	if (data != null) {
	    winRecordsInfo = data;
	    // 初始化
	    initGoodsDateTextView.setText(winRecordsInfo.getData()
		    .getGoods_info().getQ_end_time());
	    WinRecordsInfoNewBean.DataBean.CardInfoBean cardInfoNewBean = data
		    .getData().getCard_info();
	    // The type defaults to money only when none is chosen yet, so a choice made before a
	    // refetch survives it.
	    if (trackingBean.getType() == null) {
		trackingBean.setType(MONEY_TYPE);
	    }
	    // A pending value of 6 restores the Alipay choice once and then drops to 2, so later
	    // refreshes keep the current type.
	    if (pendingType == 6) {
		trackingBean.setType(ZHIFUBAO_TYPE);
		pendingType = 2;
	    }
	    // Sets the header title first. The status branches below may overwrite it with their own
	    // title or default text.
	    if (cardInfoNewBean != null) {
		if (TextUtils.isEmpty(cardInfoNewBean.getTitle())) {
		    goodsStateTextView.setText("请选择使用方式");
		} else {
		    goodsStateTextView.setText(cardInfoNewBean.getTitle());
		}
	    }
	    // The local "is_open_card" preference must be "1" for status 4 to show the choice panel.
	    // Status 4 calls showInitState in both inner branches, and the is_kami flag decides only
	    // whether the card option row is visible.
	    if ("1".equals(PreferenceUtil.getString(this, "is_open_card"))) {
		// 显示状态信息
		if (data.getData().getCard_info().getStatus() == 4) {
		    if (data.getData().getCard_info().getIs_kami() == 0) {
			showInitState();
			initMobileRechargeCardView.setVisibility(View.GONE);
		    } else {
			initMobileRechargeCardView.setVisibility(View.VISIBLE);
			showInitState();
		    }
		} else {
		    initMobileRechargeCardView.setVisibility(View.GONE);
		}
	    } else {
		initMobileRechargeCardView.setVisibility(View.GONE);
	    }
	    // 状态处理
	    if (data.getData().getCard_info().getStatus() == 5) {
		trackingBean.setType(CARD_TYPE);
		cardBeans = data.getData().getCard_info().getCard();
		showCardWinState(data);
	    } else if (data.getData().getCard_info().getStatus() == 6) {
		trackingBean.setType(MONEY_TYPE);
		showMoneyExchangeState(data);
	    } else if (data.getData().getCard_info().getStatus() == 10) {
		showCardIssuedState(data);
	    } else if (data.getData().getCard_info().getStatus() == 11) {
		showCardSellingState(data);
	    } else if (data.getData().getCard_info().getStatus() == 12) {
		showCardSoldState(data);
	    } else if (data.getData().getCard_info().getStatus() == 21) {
		showRechargingState(data);
		ToastUtil.showToast(this, "话费直充进行中");
	    } else if (data.getData().getCard_info().getStatus() == 22) {
		showRechargeSuccessState(data);
		ToastUtil.showToast(this, "话费直充充值成功");
	    } else if (data.getData().getCard_info().getStatus() == 23) {
		showRechargeFailState(data);
		ToastUtil.showToast(this, "话费直充充值失败");
	    }
	    // 卡密是否开启
	    if ("0".equals(data.getData().getIs_open().getIs_open_card())) {
		initMobileRechargeCardView.setVisibility(View.GONE);
	    } else {
		initMobileRechargeCardView.setVisibility(View.VISIBLE);
	    }
	    // 话费是否开启
	    if ("0".equals(data.getData().getIs_open().getIs_open_zc())) {
		initMobileRechargePhoneView.setVisibility(View.GONE);
	    } else {
		initMobileRechargePhoneView.setVisibility(View.VISIBLE);
	    }
	    // 支付宝是否开启
	    if ("0".equals(data.getData().getIs_open().getIs_open())) {
		initAccountRechargeZhifubaoView.setVisibility(View.GONE);
	    } else {
		initAccountRechargeZhifubaoView.setVisibility(View.VISIBLE);
	    }
	}
    }

    // 卡密转卖中
    private void showCardSellingState(WinRecordsInfoNewBean data) {
	// Resale in progress. An empty title falls back to the choose-a-method prompt, and the info
	// line shows the server's account number.
	String title = data.getData().getCard_info().getTitle();
	if (TextUtils.isEmpty(title)) {
	    goodsStateTextView.setText("请选择使用方式");
	} else {
	    goodsStateTextView.setText(title);

	}

	// Confirm time and end date are written as they come back, with no empty check, unlike the
	// card panel.
	accountRechargeCardOutDateTextView.setText(data.getData()
		.getCard_info().getConfirm_time());
	accountGoodsDateTextView
		.setText(data.getData().getGoods_info().getQ_end_time());
	selectionTextView.setText("已选择：卡密转卖");
	cardStatusTextView.setText("卡密转卖中");
	accountRechargeInfoTextView.setText(data.getData().getAlipay_number());
	goodsStateInitView.setVisibility(View.GONE);
	goodsStateMobileView.setVisibility(View.GONE);
	goodsStateAccountView.setVisibility(View.VISIBLE);
    }

    // 卡密转卖成功

    private void showCardSoldState(WinRecordsInfoNewBean data) {
	// Matches the selling state except for the status text, which reports the resale as done.
	String title = data.getData().getCard_info().getTitle();
	if (TextUtils.isEmpty(title)) {
	    goodsStateTextView.setText("请选择使用方式");
	} else {
	    goodsStateTextView.setText(title);

	}
	accountRechargeCardOutDateTextView.setText(data.getData()
		.getCard_info().getConfirm_time());
	accountGoodsDateTextView
		.setText(data.getData().getGoods_info().getQ_end_time());
	selectionTextView.setText("已选择：卡密转卖");
	cardStatusTextView.setText("卡密转卖成功");
	accountRechargeInfoTextView.setText(data.getData().getAlipay_number());
	goodsStateInitView.setVisibility(View.GONE);
	goodsStateMobileView.setVisibility(View.GONE);
	goodsStateAccountView.setVisibility(View.VISIBLE);
    }

    // 直充成功

    private void showRechargeSuccessState(WinRecordsInfoNewBean data) {
	// Successful phone top-up. With no server title the header falls back to the topped-up text,
	// not the choose prompt.
	String title = data.getData().getCard_info().getTitle();
	if (TextUtils.isEmpty(title)) {
	    goodsStateTextView.setText("已充值话费");
	} else {
	    goodsStateTextView.setText(title);
	}
	accountRechargeCardOutDateTextView.setText(data.getData()
		.getCard_info().getConfirm_time());
	accountGoodsDateTextView
		.setText(data.getData().getGoods_info().getQ_end_time());
	selectionTextView.setText("已选择：直接充值话费到手机号");
	cardStatusTextView.setText("已充值成功");
	accountRechargeInfoTextView.setText(data.getData().getAlipay_number());
	goodsStateInitView.setVisibility(View.GONE);
	goodsStateMobileView.setVisibility(View.GONE);
	goodsStateAccountView.setVisibility(View.VISIBLE);
    }

    // 直充失败
    private void showRechargeFailState(WinRecordsInfoNewBean data) {
	// Failed phone top-up. It uses the same fallback title as the success state and differs only
	// in the status text.
	String title = data.getData().getCard_info().getTitle();
	if (TextUtils.isEmpty(title)) {
	    goodsStateTextView.setText("已充值话费");
	} else {
	    goodsStateTextView.setText(title);
	}
	accountRechargeCardOutDateTextView.setText(data.getData()
		.getCard_info().getConfirm_time());
	accountGoodsDateTextView
		.setText(data.getData().getGoods_info().getQ_end_time());
	selectionTextView.setText("已选择：直接充值话费到手机号");
	cardStatusTextView.setText("充值失败");
	accountRechargeInfoTextView.setText(data.getData().getAlipay_number());
	goodsStateInitView.setVisibility(View.GONE);
	goodsStateMobileView.setVisibility(View.GONE);
	goodsStateAccountView.setVisibility(View.VISIBLE);
    }

    // 直充进行中

    private void showRechargingState(WinRecordsInfoNewBean data) {
	// Phone top-up still in progress. The empty-title fallback here is its own in-progress text.
	String title = data.getData().getCard_info().getTitle();
	if (TextUtils.isEmpty(title)) {
	    goodsStateTextView.setText("直充进行中");
	} else {
	    goodsStateTextView.setText(title);

	}
	accountRechargeCardOutDateTextView.setText(data.getData()
		.getCard_info().getConfirm_time());
	accountGoodsDateTextView
		.setText(data.getData().getGoods_info().getQ_end_time());
	selectionTextView.setText("已选择：直接充值话费到手机号");
	cardStatusTextView.setText("直充进行中请稍后查看");
	accountRechargeInfoTextView.setText(data.getData().getAlipay_number());
	goodsStateInitView.setVisibility(View.GONE);
	goodsStateMobileView.setVisibility(View.GONE);
	goodsStateAccountView.setVisibility(View.VISIBLE);
    }

    // 已中奖请求失败回调

    @Override
    public void onError(VolleyError error) {
    }

    // 已中奖账户充值和话费充值的控件绑定
    private void bindRechargeViews() {
	// selectionTextView and selectedStatusTextView are both looked up by R.id.id_a, so they refer
	// to the same view, and a write through either one replaces the other's text.
	selectionTextView = (TextView) findViewById(R.id.id_a);
	cardStatusTextView = (TextView) findViewById(R.id.account_recharge_card_out_text_view);
	accountGoodsDateTextView = (TextView) findViewById(R.id.account_goods_date_text_view);
	accountRechargeCardOutDateTextView = (TextView) findViewById(R.id.account_recharge_card_out_date_text_view);
	accountRechargeInfoTextView = (TextView) findViewById(R.id.account_recharge_info_text_view);
	accountRechargeNoteTextView = (TextView) findViewById(R.id.account_recharge_note_text_view);
	accountGoodsShareOrderTextView = (TextView) findViewById(R.id.account_goods_share_order_text_view);
	selectedStatusTextView = (TextView) findViewById(R.id.id_a);
	// This runs in onCreate and again on every onResume. Each call looks up the same ids again and
	// sets new listeners, which replace the earlier ones on those views.
	initGoodsDateTextView = (TextView) findViewById(R.id.init_goods_date_text_view);
	initAccountRechargeView = findViewById(R.id.init_account_recharge_view);
	agreeLayout = (LinearLayout) findViewById(R.id.ln_tongyi);
	agreeLayout.setOnClickListener(this);
	initAccountRechargeZhifubaoView = findViewById(R.id.init_account_recharge_zhifubao_view);
	initAccountRechargeImageView = (ImageView) findViewById(R.id.init_account_recharge_image_view);
	initAccountRechargeZhifubaoImageView = (ImageView) findViewById(R.id.init_account_recharge_zhifubao_image_view);
	initMobileRechargeCardView = findViewById(R.id.init_mobile_recharge_card_view);
	initMobileRechargeCardImageView = (ImageView) findViewById(R.id.init_mobile_recharge_card_image_view);
	initMobileRechargePhoneView = findViewById(R.id.init_mobile_recharge_phone_view);
	initMobileRechargePhoneImageView = (ImageView) findViewById(R.id.init_mobile_recharge_phone_image_view);
	initAgreementTextView = (TextView) findViewById(R.id.init_agreement_text_view);
	initSureButton = (Button) findViewById(R.id.init_sure_button);
	accountGoodsDateTextView = (TextView) findViewById(R.id.account_goods_date_text_view);
        accountRechargeCardOutDateTextView = (TextView)findViewById(R.id.account_recharge_card_out_date_text_view);
        accountRechargeInfoTextView = (TextView)findViewById(R.id.account_recharge_info_text_view);
        accountRechargeNoteTextView = (TextView)findViewById(R.id.account_recharge_note_text_view);
        accountGoodsShareOrderTextView = (TextView)findViewById(R.id.account_goods_share_order_text_view);
	mobileGoodsDateTextView = (TextView) findViewById(R.id.mobile_goods_date_text_view);
        mobileRechargeCardOutDateTextView = (TextView)findViewById(R.id.mobile_recharge_card_out_date_text_view);
        mobileRechargeInfoTextView = (TextView)findViewById(R.id.mobile_recharge_info_text_view);
        mobileRechargeNoteTextView = (TextView)findViewById(R.id.mobile_recharge_note_text_view);
        mobileRechargeCardInfoView = (LinearLayout)findViewById(R.id.mobile_recharge_card_info_view);
        mobileGoodsShareOrderTextView = (TextView)findViewById(R.id.mobile_goods_share_order_text_view);
	// 绑定监听事件
	initAccountRechargeView.setOnClickListener(this);
	initMobileRechargeCardView.setOnClickListener(this);
	initAgreementTextView.setOnClickListener(this);
	initSureButton.setOnClickListener(this);
	initAccountRechargeZhifubaoView.setOnClickListener(this);
	initMobileRechargePhoneImageView.setOnClickListener(this);
	mobileRechargeNoteTextView.setOnClickListener(this);
	mobileGoodsShareOrderTextView.setOnClickListener(this);
	initMobileRechargePhoneView.setOnClickListener(this);
	accountRechargeNoteTextView.setOnClickListener(this);
	accountGoodsShareOrderTextView.setOnClickListener(this);

	accountRechargeNoteTextView.setOnClickListener(this);

	accountGoodsShareOrderTextView.setOnClickListener(this);

	// The agreement checkbox gets its own change listener, built with this activity.
	agreeCheckBox = (CheckBox) findViewById(R.id.ch_tongyi);
	agreeCheckBox
		.setOnCheckedChangeListener(new AgreementCheckedListener(this));

    }

    /**
     * 展示已兑换夺宝币状态
     */

    private void showMoneyExchangeState(WinRecordsInfoNewBean data) {
	// Coin-exchange state. The title is concatenated onto "", and the info line reports the
	// exchanged amount from card_info's money.
	goodsStateTextView.setText(""
		+ data.getData().getCard_info().getTitle());
	accountRechargeCardOutDateTextView.setText(data.getData()
		.getCard_info().getConfirm_time());
	accountGoodsDateTextView
		.setText(data.getData().getGoods_info().getQ_end_time());
	String rechargeInfo = "您已兑换" + data.getData().getCard_info().getMoney()
		+ "个夺宝币,请到充值记录页面查看余额.";
	accountRechargeInfoTextView.setText(rechargeInfo);
	goodsStateInitView.setVisibility(View.GONE);
	goodsStateMobileView.setVisibility(View.GONE);
	goodsStateAccountView.setVisibility(View.VISIBLE);
    }

    /**
     * The card was requested and is waiting to be issued. Unlike the other result states it hides
     * the confirm-date view after filling it.
     */
    private void showCardIssuedState(WinRecordsInfoNewBean data) {
	goodsStateTextView.setText(""
		+ data.getData().getCard_info().getTitle());
	accountRechargeCardOutDateTextView.setText(data.getData()
		.getCard_info().getConfirm_time());
	accountGoodsDateTextView
		.setText(data.getData().getGoods_info().getQ_end_time());
	String rechargeInfo = "卡密申请成功,请等待卡密派发";
	accountRechargeInfoTextView.setText(rechargeInfo);
	selectedStatusTextView.setText("已选择:使用卡密");
	cardStatusTextView.setText("等待商品派发");
	goodsStateInitView.setVisibility(View.GONE);
	goodsStateMobileView.setVisibility(View.GONE);
	goodsStateAccountView.setVisibility(View.VISIBLE);
	accountRechargeCardOutDateTextView.setVisibility(View.GONE);
    }

    /**
     * 复制内容到剪切版
     */
    void copyToClipboard(String str) {
	ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
	cmb.setText(str);
	Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();
    }

    // 点击确定按钮事件
    final void onSureClicked() {
	// 视为已绑定支付宝的状态
	final String aliPayState = "3";
	// Both candidate dialogs and the text view are prepared before branching, and each branch uses
	// only the ones it needs.
	Dialog alipaySettingDialog = new Dialog(this,
		R.style.no_title_dialog_style);
	View alipaySettingDialogView = LayoutInflater.from(this).inflate(
		R.layout.dialog_1, null);
	// 已绑定支付宝时的卡密转卖弹窗
	Dialog alipayBindDialog = new Dialog(this,
		R.style.no_title_dialog_style);
	View alipayBindDialogView = LayoutInflater.from(this).inflate(
		R.layout.dialog_4, null);
	TextView textView = (TextView) alipaySettingDialogView
		.findViewById(R.id.tv_content);
	// Branches on the type from selectRechargeType or onSuccess. A null or unknown type opens
	// nothing.
	if (CARD_TYPE.equals(trackingBean.getType())) {
	    showCardTypeDialog(alipaySettingDialog);
	} else if (ZHIFUBAO_TYPE.equals(trackingBean.getType())) {
	    // 如果没有绑定过支付宝
	    String alipayStatus = PreferenceUtil.getString(
		    getApplicationContext(), "alipay_status");
	    if ("1".equals(alipayStatus) || aliPayState.equals(alipayStatus)) {
		// Uses the account number from the loaded records, so this branch needs onSuccess to have
		// run at least once.
		textView.setText(winRecordsInfo.getData().getAlipay_number());
		showAlipayBindDialog(alipayBindDialog, alipayBindDialogView);
	    } else {
		textView.setText("您尚未绑定支付宝，前去绑定？");
		showSimpleDialog(alipaySettingDialog, alipaySettingDialogView);
	    }
	} else if (MONEY_TYPE.equals(trackingBean.getType())) {
	    textView.setText("你即将把充值卡兑换为夺宝币");
	    showSimpleDialog(alipaySettingDialog, alipaySettingDialogView);
	} else if (PHONE_TYPE.equals(trackingBean.getType())) {
	    // 话费兑换
	    showPhoneRechargeDialog(new Dialog(this,
		    R.style.no_title_dialog_style), LayoutInflater.from(this).inflate(
		    R.layout.dialog_2, null));
	}
    }

    /**
     * 不带支付宝账号验证的显示弹窗
     * 
     * @param alipaySettingDialog
     * @param alipaySettingDialogView
     */
    void showSimpleDialog(final Dialog alipaySettingDialog,
	    View alipaySettingDialogView) {
	// Cancel and confirm are wired to listeners that are handed the dialog. Cancelling with back
	// or an outside tap goes to the separate cancel listener.
	alipaySettingDialogView.findViewById(R.id.tv_cancel).setOnClickListener(
		new VCardDismissClickListener(this, alipaySettingDialog));
	alipaySettingDialogView.findViewById(R.id.tv_sure).setOnClickListener(
		new PaymentConfirmClickListener(this, alipaySettingDialog));
	alipaySettingDialog.setContentView(alipaySettingDialogView);
	alipaySettingDialog.setOnCancelListener(new VCardNewCancelListener(
		this));
	alipaySettingDialog.setCancelable(true);
	alipaySettingDialog.show();
    }

    private void showPhoneRechargeDialog(final Dialog phoneRechargeDialog,
	    View phoneRechargeDialogView) {
	// The three views are stored in fields before the mobile-info request is sent, so that
	// onSuccess(ToObtainBean) can fill them when the response arrives.
	moneyTextView = (TextView) phoneRechargeDialogView
		.findViewById(R.id.tv_text);
	bindStatusTextView = (TextView) phoneRechargeDialogView
		.findViewById(R.id.tv_tv_text);
	accountEdit = (EditText) phoneRechargeDialogView
		.findViewById(R.id.editText_acc);
	// The result arrives asynchronously in onSuccess(ToObtainBean), or in onObtainError on
	// failure.
	phoneBindRequest.requestMobileInfo(uid, recordId, this, this);
	ImageView clearImage = (ImageView) phoneRechargeDialogView
		.findViewById(R.id.btn_edtext_clean);
	clearImage.setOnClickListener(new VCardClearInputListener(this));
	phoneRechargeDialogView.findViewById(R.id.tv_cancel).setOnClickListener(
		new VCardNewDismissListener(this, phoneRechargeDialog));
	phoneRechargeDialogView.findViewById(R.id.tv_sure).setOnClickListener(
		new VCardNewVerifyListener(this, phoneRechargeDialog));
	phoneRechargeDialog.setContentView(phoneRechargeDialogView);
	phoneRechargeDialog.setOnCancelListener(new VCardNewDialogCancelListener(
		this));
	phoneRechargeDialog.setCancelable(true);
	phoneRechargeDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
	// Extras are built only after the records have loaded, because winRecordsInfo is null before
	// the first response. The activity then finishes, and the event still passes to the
	// superclass.
	if (keyCode == KeyEvent.KEYCODE_BACK) {
	    Intent intent = new Intent();
	    if (winRecordsInfo != null) {
		intent.putExtra("id", winRecordsInfo.getData().getCard_info()
			.getRid());
		intent.putExtra("exchange", winRecordsInfo.getData().getAddress()
			.getAddress());
	    }
	    finish();
	}
	return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
	// The click handler tells views apart only by id. Ids with no case, such as the agreement row,
	// fall to default and do nothing.
	if (view == null)
	    return;
	switch (view.getId()) {
	// 返回
	case R.id.back_image_view:
	    finish();
	    break;
	case R.id.win_image_view:
	    // 详情
	    Intent toWinTrackingIntent = new Intent(this,
		    JPushWinActivity.class);
	    // Sends trackingBean serialized to JSON with Gson as a single string extra.
	    toWinTrackingIntent.putExtra("EXTRA_KEY_STR_FROM_VCARD_WIN_TRACKING_EXTRA",
		    new Gson()
			    .toJson(trackingBean, VCardWinTrackingBean.class));
	    startActivity(toWinTrackingIntent);
	    ActivityAnimUtil.playSlideAnim(this);
	    break;
	case R.id.init_account_recharge_view:
	    // 账户充值
	    selectRechargeType(0);
	    break;

	case R.id.init_account_recharge_zhifubao_view:
	    // 充值到支付宝
	    selectRechargeType(1);
	    break;

	case R.id.init_mobile_recharge_card_view:
	    // 使用卡密
	    selectRechargeType(2);
	    break;

	case R.id.init_mobile_recharge_phone_view:
	    // 充值到手机
	    selectRechargeType(3);
	    break;
	
	case R.id.init_agreement_text_view:
	    // 充值协议
	    try {
		 Intent startBuyDetailIntent = new Intent(this,
		 		BaseWebViewActivity.class);
		 startBuyDetailIntent.putExtra(
		 "url",
		 AGREEMENT_URL);
		 startActivity(startBuyDetailIntent);
	    } catch (ActivityNotFoundException e) {
	    }
	    break;
	case R.id.init_sure_button:
	    // 点击确定按钮
	    onSureClicked();
	    break;
	case R.id.mobile_recharge_note_text_view:
	    // 充值服务说明
	    try {
		// The service note opens with ACTION_VIEW in whatever app handles the link. When no app
		// handles it, the tap does nothing.
		Intent cardInfo = new Intent(Intent.ACTION_VIEW,
			Uri.parse(CARD_INFO_URL));
		startActivity(cardInfo);
	    } catch (ActivityNotFoundException e) {
	    }
	    break;
       case R.id.mobile_goods_share_order_text_view:
	    //已中奖已获得充值卡晒单
	    Intent editDataIntent = new Intent(this,IssueShareActivity.class);
	    editDataIntent.putExtra("uid",trackingBean.getUid());
	    editDataIntent.putExtra("qishu",trackingBean.getQiShu());
	    editDataIntent.putExtra("shopid",trackingBean.getGoodId());
	    editDataIntent.putExtra("shopsid",trackingBean.getGoodId());
	    editDataIntent.putExtra("title",trackingBean.getGoodTitle());
	    editDataIntent.putExtra("goodstitle",trackingBean.getGoodTitle());
	    editDataIntent.putExtra("lucknumber",trackingBean.getUserCode());
	    editDataIntent.putExtra("endtime",trackingBean.getWinDate());
	    editDataIntent.putExtra("gonumber",trackingBean.getRenCi());
	    startActivity(editDataIntent);
	    break;
	case R.id.account_recharge_note_text_view:
	    // 充值服务说明
	    try {
		// The note in the result panel opens a different page from the card panel's note but is
		// handled the same way.
		Intent cardInfo = new Intent(Intent.ACTION_VIEW,
			Uri.parse(CARD_STATE_URL));
		startActivity(cardInfo);
	    } catch (ActivityNotFoundException e) {
	    }
	    break;
	case R.id.account_goods_share_order_text_view:
	    //已中奖晒单
	    Intent editDataIntent1 = new Intent(this,IssueShareActivity.class);
	    editDataIntent1.putExtra("uid",trackingBean.getUid());
	    editDataIntent1.putExtra("qishu",trackingBean.getQiShu());
	    editDataIntent1.putExtra("shopid",trackingBean.getGoodId());
	    editDataIntent1.putExtra("shopsid",trackingBean.getGoodId());
	    editDataIntent1.putExtra("title",trackingBean.getGoodTitle());
	    editDataIntent1.putExtra("goodstitle",trackingBean.getGoodTitle());
	    editDataIntent1.putExtra("lucknumber",trackingBean.getUserCode());
	    editDataIntent1.putExtra("endtime",trackingBean.getWinDate());
	    editDataIntent1.putExtra("gonumber",trackingBean.getRenCi());
	    startActivity(editDataIntent1);
	    break;
	
	default:
	    break;
	}
    }

    @Override
    public void onObtainError(VolleyError error) {
    }

    @Override
    public void onSuccess(ToObtainBean data) {
	if (data != null) {
	    // Only status 1 fills the dialog. Other statuses leave its fields as inflated.
	    if (data.getStatus() == 1) {
		rechargeMoney = data.getData().getMoney();
		String mobile = PreferenceUtil.getString(this, "mobile");
		moneyTextView.setText("" + data.getData().getMoney());
		// The input is prefilled with the mobile stored in preferences, when one exists.
		if (mobile != null) {
		    accountEdit.setText(mobile);
		}
		// A null or empty bound mobile from the server hides the label. The green bound-number
		// text appears only when the prefilled input equals the server's mobile, and on any other
		// mismatch the label keeps its layout text.
		if (data.getData().getMobile() == null
			|| data.getData().getMobile().equals("")) {
		    bindStatusTextView.setVisibility(View.GONE);
		} else {
		    if (accountEdit.getText().toString()
			    .equals(data.getData().getMobile())) {
			bindStatusTextView.setText("本账户绑定手机号");
			bindStatusTextView.setTextColor(getResources().getColor(
				R.color.green));
		    }
		}
		// The watcher is added after the prefill, so the setText above does not trigger it.
		accountEdit.addTextChangedListener(new MobileNumberWatcher(this,data));
	    }
	}
    }

    /**
     * A clickable span drawn underlined in a fixed colour. Tapping it opens the dialer with a
     * fixed number already filled in, and ACTION_DIAL does not place the call.
     */
    class PhoneSpan extends ClickableSpan {

	public PhoneSpan() {
	}

	@Override
	public void updateDrawState(TextPaint ds) {
	    super.updateDrawState(ds);
	    ds.setColor(getResources().getColor(R.color.color_668dce));
	    ds.setUnderlineText(true);
	}

	@Override
	public void onClick(View widget) {
	    Intent intent = new Intent(Intent.ACTION_DIAL);
	    Uri data = Uri.parse("tel:11888");
	    intent.setData(data);
	    startActivity(intent);
	}
    }

    @Override
    public void onBaseObjectError(VolleyError error) {
    }

    @Override
    public void onSuccess(BaseObjectBean data) {
	if (data != null) {
	    // Status 1 requests the card info with the current type, secretUid and an empty extra
	    // argument, passing this activity as the callbacks. Status 8 clears every stored
	    // preference and opens login with a slide-up animation. Any other status shows the
	    // server's message as a toast.
	    if (data.getStatus() == 1) {
		// 充值卡密刷新界面
		cardActionRequest.requestCardInfo(trackingBean.getUid(),
			trackingBean.getGoodId(), trackingBean.getRecordId(),
			trackingBean.getType(), secretUid, "", this, this);
	    } else if (data.getStatus() == 8) {
		PreferenceUtil.clear(this);
		Intent loginWindowActivityIntent = new Intent(
			VCardWinTrackingNewActivity.this,
			LoginWindowActivity.class);
		loginWindowActivityIntent
			.putExtra("isNeedFinishActivity", true);
		VCardWinTrackingNewActivity.this
			.startActivity(loginWindowActivityIntent);
		overridePendingTransition(R.anim.down_up,
			R.anim.staticanim);
	    } else {
		ToastUtil.showToast(this, data.getMessage());
	    }
	}
    }

    @Override
    public void onCardStockError(VolleyError error) {
    }

    @Override
    public void onSuccess(CardStockBean data) {
	// Only stores the stock, which may be null. Nothing is redrawn, and it takes effect the next
	// time the operator dialog opens.
	cardStock = data;
    }

    @Override
    public void onSuccess(BaseCardListBean data) {

	// The list itself is ignored. The ids are read again and the records refetched, so
	// onSuccess(WinRecordsInfoNewBean) redraws the panels. The local deviceId shadows the field.
	recordId = getIntent().getStringExtra(
		"EXTRA_KEY_STR_ID");
	uid = PreferenceUtil.getString(getApplicationContext(),
		"uid");
	String deviceId = DeviceUtil.getDeviceId(this);
	winRecordsRequest.fetchWinRecords(uid, recordId, secretUid, deviceId,
		this, this);
    }

    @Override
    public void onCardListError(VolleyError error) {
    }

    final void submitCardRecharge() {
	// Reads the money value from the loaded records and discards it, so this method needs
	// winRecordsInfo to be loaded.
	winRecordsInfo.getData().getCard_info().getMoney();
	// The uid comes straight from preferences with an empty-string default, not from the uid
	// field. The sale result goes to VCardSellCallback, not to this activity.
	String uid = PreferenceUtil.getString(this, "uid", "");
	CardSaleRequest cardSaleRequest = new CardSaleRequest();
	cardSaleRequest.requestCardSale(uid, recordId, this,
		new VCardSellCallback(this));
    }

    @Override
    protected void onResume() {
	super.onResume();
	// Rebinding views and refetching on every resume means that returning from the share, login or
	// web screens redraws the page from fresh data.
	bindRechargeViews();
	winRecordsRequest.fetchWinRecords(uid, recordId, secretUid, deviceId,
		this, this);
    }

    void showPhoneRechargeConfirm(Dialog dialog,
	    View phoneRechargeConfirmDialogView, final String mobile) {
	TextView textView = (TextView) phoneRechargeConfirmDialogView
		.findViewById(R.id.tv_content);
	// The amount is rechargeMoney from the mobile-info response, so the text is complete only
	// after that response has arrived.
	textView.setText("您即将为手机号" + mobile + "充值" + rechargeMoney + "元话费");
	// Cancel and confirm get their own listeners. Confirm is handed the mobile number and this
	// dialog.
	phoneRechargeConfirmDialogView.findViewById(R.id.tv_cancel).setOnClickListener(
		new VCardNewDialogCloseListener(this, dialog));
	phoneRechargeConfirmDialogView.findViewById(R.id.tv_sure).setOnClickListener(
		new VCardSellConfirmListener(this, mobile, dialog));
	dialog.setContentView(phoneRechargeConfirmDialogView);
	dialog.setOnCancelListener(new VCardNewDismissCancelListener(this));
	dialog.setCancelable(true);
	dialog.show();
    }

    void showAlipayBindDialog(Dialog alipayBindDialog,
	    View alipayBindDialogView) {
	// The final confirm dialog is built here and handed to both the resell button's listener and
	// the checkbox's listener. The bind dialog opens now, and the confirm dialog is shown only
	// through those listeners.
	Dialog alipayConfirmDialog = new Dialog(this,
		R.style.no_title_dialog_style);
	View alipayConfirmDialogView = LayoutInflater.from(this).inflate(
		R.layout.dialog_1, null);
	CheckBox checkBox = (CheckBox) alipayBindDialogView
		.findViewById(R.id.ln_tongyi);
	alipayBindDialogView.findViewById(R.id.img_close).setOnClickListener(
		new VCardNewDialogDismissListener(this, alipayBindDialog));
	alipayBindDialogView.findViewById(R.id.btn_resell).setOnClickListener(
		new VCardAlipayConfirmListener(this, alipayBindDialog,
			alipayConfirmDialogView, alipayConfirmDialog));
	checkBox.setOnCheckedChangeListener(
	              new VCardAgreementCheckListener(this, alipayBindDialogView,
	                      alipayBindDialog, alipayConfirmDialogView,
	                      alipayConfirmDialog));
	// The agreement row inside the dialog has its own opener listener, separate from the page's
	// agreement link in onClick.
	alipayBindDialogView.findViewById(R.id.init_agreement_view)
	         .setOnClickListener(new VCardAgreementOpenListener(this));
	alipayBindDialog.setContentView(alipayBindDialogView);
	alipayBindDialog.setCancelable(true);
	alipayBindDialog.show();
    }

    /**
     * 显示运营商选择弹框
     * 
     * @param dialog
     */
    private void showCardTypeDialog(Dialog dialog) {
	// A stock flag of 1 means the operator has cards. Any other value covers the row with its mask
	// text and leaves it unselectable. The first in-stock operator, in the order mobile, unicom,
	// telecom, is preselected in green and stored in selectedOperator.
	View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_5,
		null);
	TextView textView = null;
	// 移动
	ImageView firstImage = (ImageView) dialogView
		.findViewById(R.id.check_mobile_image_view);
	// 联通
	ImageView secondImage = (ImageView) dialogView
		.findViewById(R.id.check_unicom_image_view);
	// 电信
	ImageView thirdImage = (ImageView) dialogView
		.findViewById(R.id.check_telecom_image_view);
	// With no stock response, or one without info, the else branch masks every operator.
	if (cardStock != null && cardStock.getInfo() != null) {
	    if (cardStock.getInfo().getMobile() != 1) {
		firstImage.setImageResource(R.mipmap.address_nochecked);
		textView = (TextView) dialogView
			.findViewById(R.id.mask_mobile_text_view);
		textView.setVisibility(View.VISIBLE);
	    } else {
		selectedOperator = MOBILE_TYPE;
		firstImage.setImageResource(R.mipmap.img_green);
		textView = (TextView) dialogView
			.findViewById(R.id.mask_mobile_text_view);
		textView.setVisibility(View.GONE);
		View infoView = dialogView.findViewById(R.id.mobile_item_view);
		// Each selection listener receives the three check images in its own order. Keep the
		// arguments in the order each listener's constructor expects.
		infoView.setOnClickListener(new VCardMobileSelectListener(this, secondImage,
			firstImage, thirdImage));
	    }
	    if (cardStock.getInfo().getUnicom() != 1) {
		secondImage.setImageResource(R.mipmap.address_nochecked);
		textView = (TextView) dialogView
			.findViewById(R.id.mask_unicom_text_view);
		textView.setVisibility(View.VISIBLE);
	    } else {
		// Unicom is preselected only when mobile has no stock. For example, mobile 0, unicom 1 and
		// telecom 1 select unicom and leave telecom available but unchecked.
		if (cardStock.getInfo().getMobile() != 1) {
		    selectedOperator = UNICOM_TYPE;
		    secondImage.setImageResource(R.mipmap.img_green);
		} else {
		    secondImage.setImageResource(R.mipmap.address_nochecked);
		}
		textView = (TextView) dialogView
			.findViewById(R.id.mask_unicom_text_view);
		textView.setVisibility(View.GONE);
		View infoView = dialogView.findViewById(R.id.unicom_item_view);
		infoView.setOnClickListener(new VCardUnicomSelectListener(this, firstImage,
			secondImage, thirdImage));
	    }
	    if (cardStock.getInfo().getTelecom() != 1) {
		thirdImage.setImageResource(R.mipmap.address_nochecked);
		textView = (TextView) dialogView
			.findViewById(R.id.mask_telecom_text_view);
		textView.setVisibility(View.VISIBLE);
	    } else {
		// Telecom is preselected only when neither mobile nor unicom has stock.
		if (cardStock.getInfo().getMobile() != 1&&cardStock.getInfo().getUnicom() != 1) {
		    selectedOperator = TELECOM_TYPE;
		    thirdImage.setImageResource(R.mipmap.img_green);
		} else {
		    thirdImage.setImageResource(R.mipmap.address_nochecked);
		}
		textView = (TextView) dialogView
			.findViewById(R.id.mask_telecom_text_view);
		textView.setVisibility(View.GONE);
		View infoView = dialogView.findViewById(R.id.telecom_item_view);
		infoView.setOnClickListener(new OperatorSelectClickListener(this, firstImage,
			thirdImage, secondImage));
	    }
	    // 都没有运营商
	    if (cardStock.getInfo().getMobile() != 1&& cardStock.getInfo().getUnicom() != 1 &&cardStock.getInfo().getTelecom() != 1) {
		textView = (TextView) dialogView
			.findViewById(R.id.ok_text_view);
		textView.setEnabled(false);
		textView.setTextColor(getResources().getColor(R.color.color_gray));
	    }
	} else {
	    // Without stock data every operator is masked and OK is disabled, the same result as all
	    // three flags being unavailable.
	    firstImage.setImageResource(R.mipmap.address_nochecked);
	    textView = (TextView) dialogView
		    .findViewById(R.id.mask_mobile_text_view);
	    textView.setVisibility(View.VISIBLE);
	    secondImage.setImageResource(R.mipmap.address_nochecked);
	    textView = (TextView) dialogView
		    .findViewById(R.id.mask_unicom_text_view);
	    textView.setVisibility(View.VISIBLE);
	    thirdImage.setImageResource(R.mipmap.address_nochecked);
	    textView = (TextView) dialogView
		    .findViewById(R.id.mask_telecom_text_view);
	    textView.setVisibility(View.VISIBLE);
	    textView = (TextView) dialogView
		    .findViewById(R.id.ok_text_view);
	    textView.setEnabled(false);
	    textView.setTextColor(getResources().getColor(R.color.color_gray));
	}
	// Both listeners are attached whether or not OK was disabled above. Cancelling through back or
	// an outside tap goes to a separate cancel listener.
	dialogView.findViewById(R.id.cancel_text_view).setOnClickListener(
		new DismissDialogClickListener(this, dialog));
	dialogView.findViewById(R.id.ok_text_view).setOnClickListener(
		new RechargeCardDialogClickListener(this,
			dialog));
	dialog.setContentView(dialogView);
	dialog.setOnCancelListener(new DismissOnCancelListener(this));
	dialog.setCancelable(true);
	dialog.show();
    }
}
