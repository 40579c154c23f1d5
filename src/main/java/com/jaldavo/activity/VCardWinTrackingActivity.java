/*
 * Shows the follow-up page for one won virtual-card prize, where the winner can take it as
 * recharge-card numbers or convert it into coins. onCreate binds the shared views and copies the
 * intent extras into trackingBean. It then either asks the server for an existing outcome or shows
 * the choice panel. Each server reply arrives in onSuccess, which picks one of three panels
 * (choice, card list, coin balance) from the state string and the chosen type. trackingBean is the
 * record every handler reads, and exchanged and modeSelectable decide what back navigation returns
 * or asks.
 */
package com.jaldavo.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.Gson;
import com.jaldavo.R;
import com.jaldavo.bean.BaseCardListBean;
import com.jaldavo.bean.GetCardInfoBean;
import com.jaldavo.bean.VCardWinTrackingBean;
import com.jaldavo.callback.BaseCardListCallback;
import com.jaldavo.request.CardInfoRequest;
import com.jaldavo.util.ActivityAnimUtil;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.DeviceUtil;
import com.jaldavo.util.ImageLoaderUtil;
import com.jaldavo.util.PreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VCardWinTrackingActivity extends LoadingActivity implements OnClickListener, BaseCardListCallback {

	/**
	 * Sent to the server as the exchange type and stored in trackingBean; onSuccess compares the
	 * type against the same literal values "money" and "card".
	 */
	private static final String TYPE_MONEY = "money";
	private static final String TYPE_CARD = "card";

	/**
	 * Opened through an ACTION_VIEW intent from the agreement link on the choice panel.
	 */
	private static final String AGREEMENT_URL = "http://www.shop.example/yungou/#/tab/agreement";
	private static final String CARD_INFO_URL = "http://www.shop.example/yungou/#/tab/cardinfo";
	private static final String CARD_INFO_URL_2 = "http://www.shop.example/yungou/#/tab/cardinfo";

	private String deviceId;
	/**
	 * Holds everything the page knows about the prize: the intent extras, the chosen type, the
	 * coin amount and the current state string. After a successful exchange, onSuccess rewrites
	 * that state string.
	 */
	VCardWinTrackingBean trackingBean = null;
	/**
	 * Cards from the last successful response; read only when the card panel is built.
	 */
	private List<GetCardInfoBean> cardInfoList = null;
	CardInfoRequest cardExchangeRequest = null;
	/**
	 * Set only when a new exchange made from this page succeeds; it turns the result passed back
	 * to the caller into RESULT_OK.
	 */
	boolean exchanged = false;
	/**
	 * Controls whether back navigation from the choice state asks for confirmation. A status of 1
	 * sets it, and any other status clears it so the user can leave without the dialog.
	 */
	private boolean modeSelectable = true;

	/**
	 * A missing intent means there is no record, so the page cancels and closes at once. Otherwise
	 * order matters: the request object and bean must exist and the views must be bound before
	 * bindIntentData runs, because it can send a request and call showInitState, and both use
	 * them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vcard_win_tracking);
		ActivityUtil.register(this);

		Intent intent = getIntent();
		if (null == intent) {
			this.setResult(Activity.RESULT_CANCELED);
			this.finish();

		} else {
			cardExchangeRequest = new CardInfoRequest();
			trackingBean = new VCardWinTrackingBean();
			bindViews();
			bindIntentData(intent);
			deviceId = DeviceUtil.getDeviceId(this);
			ActivityUtil.register(this);
		}
	}

	/**
	 * 绑定上一页传递过来的信息
	 * 
	 * @param intent
	 *            上一页传递过来的信息实体
	 */
	private void bindIntentData(Intent intent) {
		// The uid comes from stored preferences, not the intent. Every other field is a string
		// extra and is null when the caller omitted it.
		trackingBean.setUid(PreferenceUtil.getString(getApplicationContext(), "uid"));
		trackingBean.setRecordId(intent.getStringExtra("EXTRA_KEY_STR_ID"));
		trackingBean.setGoodLogoUrl(intent.getStringExtra("EXTRA_KEY_STR_LOGO_URL"));
		trackingBean.setGoodTitle(intent.getStringExtra("EXTRA_KEY_STR_GOOD_TITLE"));
		trackingBean.setGoodState(intent.getStringExtra("EXTRA_KEY_STR_GOOD_STATE"));
		trackingBean.setGoodId(intent.getStringExtra("EXTRA_KEY_STR_GOOD_ID"));
		trackingBean.setTotalHeadCount(intent.getStringExtra("EXTRA_KEY_STR_TOTAL_HEAD_COUNT"));
		trackingBean.setWinDate(intent.getStringExtra("EXTRA_KEY_STR_WIN_DATE"));
		trackingBean.setConfirmDate(intent.getStringExtra("EXTRA_KEY_STR_CONFIRM_DATE"));
		trackingBean.setQiShu(intent.getStringExtra("EXTRA_KEY_STR_QI_SHU"));
		trackingBean.setRenCi(intent.getStringExtra("EXTRA_KEY_STR_REN_CI"));
		trackingBean.setUserCode(intent.getStringExtra("EXTRA_KEY_STR_USER_CODE"));

		// Three states already have an outcome on the server, so their details are fetched with
		// the matching type and the page waits for onSuccess. Any other state, including the
		// choice state, shows the selection panel directly. The secret uid is read from
		// preferences again for each request.
		if ("卡密已派发".equals(trackingBean.getGoodState())) {
			trackingBean.setType(TYPE_CARD);
			String secretUid = PreferenceUtil.getString(VCardWinTrackingActivity.this, "secret_uid");
			cardExchangeRequest.requestCardInfo(trackingBean.getUid(), trackingBean.getGoodId(), trackingBean.getRecordId(),
					trackingBean.getType(), secretUid, "", this, this);
		} else if ("已兑换夺宝币".equals(trackingBean.getGoodState())) {
			trackingBean.setType(TYPE_MONEY);
			String secretUid = PreferenceUtil.getString(VCardWinTrackingActivity.this, "secret_uid");
			cardExchangeRequest.requestCardInfo(trackingBean.getUid(), trackingBean.getGoodId(), trackingBean.getRecordId(),
					trackingBean.getType(), secretUid, "", this, this);
		} else if ("等待卡密派发".equals(trackingBean.getGoodState())) {
			trackingBean.setType(TYPE_CARD);
			String secretUid = PreferenceUtil.getString(VCardWinTrackingActivity.this, "secret_uid");
			cardExchangeRequest.requestCardInfo(trackingBean.getUid(), trackingBean.getGoodId(), trackingBean.getRecordId(),
					trackingBean.getType(), secretUid, "", this, this);
		} else {
			showInitState();
		}

		// 商品logo
		if (!TextUtils.isEmpty(trackingBean.getGoodLogoUrl())) {
			// The logo is requested through the shared image loader only when a URL was passed;
			// otherwise the view keeps its layout default.
			goodsLogoImageView.setImageUrl(trackingBean.getGoodLogoUrl(), ImageLoaderUtil.getImageLoader());
		}

		// 商品标题
		goodsTitleTextView.setText(TextUtils.isEmpty(trackingBean.getGoodTitle()) ? "" : trackingBean.getGoodTitle());

		// 参与次数
		participationNumTextView.setText("我已参与:" + trackingBean.getTotalHeadCount() + "人次");

		// 商品状态
		goodsStateTextView.setText(TextUtils.isEmpty(trackingBean.getGoodState()) ? "" : trackingBean.getGoodState());
	}

	private ImageView backImageView;
	private NetworkImageView goodsLogoImageView;
	private TextView goodsTitleTextView;
	private TextView participationNumTextView;
	private ImageView winImageView;
	private TextView goodsStateTextView;

	/**
	 * 绑定页面通用组件
	 */
	private void bindViews() {
		// 状态改变不会变
		backImageView = (ImageView) findViewById(R.id.back_image_view);
		// All three state panels are looked up here rather than in their show methods, because
		// each show method hides the other two and needs all three references.
		goodsLogoImageView = (NetworkImageView) findViewById(R.id.goods_logo_image_view);
		goodsTitleTextView = (TextView) findViewById(R.id.goods_title_text_view);
		participationNumTextView = (TextView) findViewById(R.id.participation_num_text_view);
		winImageView = (ImageView) findViewById(R.id.win_image_view);
		goodsStateTextView = (TextView) findViewById(R.id.goods_state_text_view);
		goodsStateInitView = findViewById(R.id.goods_state_init_view);
		goodsStateMobileView = findViewById(R.id.goods_state_mobile_view);
		goodsStateAccountView = findViewById(R.id.goods_state_account_view);

		// Only back and the win image are wired here; each panel's own controls are wired when
		// that panel is first shown.
		backImageView.setOnClickListener(this);
		winImageView.setOnClickListener(this);
	}

	//
	// 请选择方式
	//
	private View goodsStateInitView;
	private TextView initGoodsDateTextView;
	private View initAccountRechargeView;
	private ImageView initAccountRechargeImage;
	private View initMobileRechargeCardView;
	private ImageView initMobileRechargeCardImage;
	private TextView initAgreementTextView;
	private Button initSureButton;

	/**
	 * 初始状态下展示页面
	 */
	private void showInitState() {
		// 初始状态
		initGoodsDateTextView = (TextView) findViewById(R.id.init_goods_date_text_view);
		initAccountRechargeView = findViewById(R.id.init_account_recharge_view);
		initAccountRechargeImage = (ImageView) findViewById(R.id.init_account_recharge_image_view);
		initMobileRechargeCardView = findViewById(R.id.init_mobile_recharge_card_view);
		initMobileRechargeCardImage = (ImageView) findViewById(R.id.init_mobile_recharge_card_image_view);
		initAgreementTextView = (TextView) findViewById(R.id.init_agreement_text_view);
		initSureButton = (Button) findViewById(R.id.init_sure_button);

		// 初始化
		initGoodsDateTextView.setText(TextUtils.isEmpty(trackingBean.getWinDate()) ? "" : trackingBean.getWinDate());
		// Preselects the coin option, so the confirm button sends the money type unless the user
		// taps the card option first.
		selectRechargeType(true);

		// 事件
		initAccountRechargeView.setOnClickListener(this);
		initMobileRechargeCardView.setOnClickListener(this);
		initAgreementTextView.setOnClickListener(this);
		initSureButton.setOnClickListener(this);

		// Exactly one panel ends up visible; the other two show methods follow the same hide-two,
		// show-one order.
		goodsStateMobileView.setVisibility(View.GONE);
		goodsStateAccountView.setVisibility(View.GONE);
		goodsStateInitView.setVisibility(View.VISIBLE);
	}

	/**
	 * Keeps the stored type and the two option images in step: the chosen option gets the green
	 * image and the other gets the unchecked one. The confirm button and the back dialog both read
	 * the type set here.
	 */
	private void selectRechargeType(boolean isAccount) {
		if (isAccount) {
			trackingBean.setType(TYPE_MONEY);
			initAccountRechargeImage.setImageResource(R.mipmap.img_green);
			initMobileRechargeCardImage.setImageResource(R.mipmap.address_nochecked);
		} else {
			trackingBean.setType(TYPE_CARD);
			initAccountRechargeImage.setImageResource(R.mipmap.address_nochecked);
			initMobileRechargeCardImage.setImageResource(R.mipmap.img_green);
		}
	}

	/**
	 * Converts dp to pixels with the default display's density, rounding to nearest by adding 0.5
	 * before truncation. For example, 76 dp at density 2.0 gives 152.5 and so 152 px; at density
	 * 1.5 it gives 114.5 and so 114 px.
	 */
	public static int dpToPx(Context context, float dpValue) {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
		return (int) (metrics.density * dpValue + 0.5f);
	}

	//
	// 卡密派发
	//
	private View goodsStateMobileView;
	private TextView mobileGoodsDateTextView;
	private TextView mobileCardOutDateTextView;
	private TextView mobileRechargeInfoTextView;
	private TextView mobileRechargeNoteTextView;
	private LinearLayout mobileRechargeCardInfoView;
	private ArrayList<LinearLayout> cardInfoViews;
	private TextView mobileGoodsShareOrderTextView;

	/**
	 * 手机充值卡派发展示页面
	 */
	private void showMobileRechargeState() {
		// Views are looked up on each call; the panel is only filled once data from a successful
		// response is in cardInfoList.
		mobileGoodsDateTextView = (TextView) findViewById(R.id.mobile_goods_date_text_view);
		mobileCardOutDateTextView = (TextView) findViewById(R.id.mobile_recharge_card_out_date_text_view);
		mobileRechargeInfoTextView = (TextView) findViewById(R.id.mobile_recharge_info_text_view);
		mobileRechargeNoteTextView = (TextView) findViewById(R.id.mobile_recharge_note_text_view);
		mobileRechargeCardInfoView = (LinearLayout) findViewById(R.id.mobile_recharge_card_info_view);
		mobileGoodsShareOrderTextView = (TextView) findViewById(R.id.mobile_goods_share_order_text_view);

		// 中奖日期
		mobileGoodsDateTextView.setText(TextUtils.isEmpty(trackingBean.getWinDate()) ? "" : trackingBean.getWinDate());

		// 派发时间

		if (TextUtils.isEmpty(trackingBean.getConfirmDate())) {
			mobileCardOutDateTextView.setText("");
		} else {
			try {
				@SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
				String date_ymdhm = sdf.format(new Date(trackingBean.getConfirmDate()));
				mobileCardOutDateTextView.setText(date_ymdhm);
			} catch (Exception e) {// 错误后，不进行转换
				mobileCardOutDateTextView.setText("");
			}
		}

		// 充值卡条数提示
		ImageView cardInfoLineImageView = (ImageView) findViewById(R.id.mobile_card_info_line_image_view);
		// 多个时变长
		int flag30dp = dpToPx(getApplicationContext(), 76);
		// The divider line starts at 76 dp and grows by 158 dp per card, each step rounded
		// separately. With two cards at density 2.0 that is 152 + 316 + 316 = 784 px. A null or
		// empty list leaves the count text as laid out and the line at its base height.
		if (null != cardInfoList && cardInfoList.size() > 0) {
			mobileRechargeInfoTextView.setText("您获得了" + cardInfoList.size() + "张充值卡");
			LayoutInflater layoutInflate = LayoutInflater.from(this);
			// 添加充值卡信息
			for (GetCardInfoBean getCardInfoBean : cardInfoList) {
				// 高度随着个数改变
				flag30dp += dpToPx(getApplicationContext(), 158);

				// Inflated with no parent, so the row root's layout attributes from XML are not
				// applied; addView gives it the container's default layout params.
				View cardInfoView = layoutInflate.inflate(R.layout.mobile_recharge_card_info_layout, null);

				// 卡号显示
				TextView cardIdText = (TextView) cardInfoView.findViewById(R.id.mobile_card_id_text_view);
				cardIdText.setText("卡号:" + getCardInfoBean.getAccount());

				// 卡密
				TextView cardPwdText = (TextView) cardInfoView.findViewById(R.id.mobile_card_pwd_text_view);
				// The password goes into the view's tag, not its text. The toggle listener is
				// constructed with only this activity, so the tag is where this row's value is
				// kept.
				cardPwdText.setTag(getCardInfoBean.getPassword());
				cardPwdText.setOnClickListener(new VCardPasswordToggleListener(this));

				// 复制卡号
				TextView cardIdCopyTextView = (TextView) cardInfoView.findViewById(R.id.mobile_card_id_copy_text_view);
				// The account for the copy action, like the password below, travels on the view's
				// tag because the listeners are constructed with only this activity.
				cardIdCopyTextView.setTag(getCardInfoBean.getAccount());
				cardIdCopyTextView.setOnClickListener(new VCardPasswordCopyListener(this));

				// 复制卡密
				TextView cardPwdCopyTextView = (TextView) cardInfoView.findViewById(R.id.mobile_card_pwd_copy_text_view);
				cardPwdCopyTextView.setTag(getCardInfoBean.getPassword());
				cardPwdCopyTextView.setOnClickListener(new VCardNumberCopyListener(this));

				// 充值到手机
				TextView cardToPhoneText = (TextView) cardInfoView.findViewById(R.id.mobile_card_to_phone_text_view);
				// The two recharge actions get no tag, so they carry no per-card value from this
				// row.
				cardToPhoneText.setOnClickListener(new VCardMobileRechargeListener(this));

				// 充值到支付宝
				TextView cardToAlipayText = (TextView) cardInfoView.findViewById(R.id.mobile_card_to_alipay_text_view);
				cardToAlipayText.setOnClickListener(new VCardAlipayRechargeListener(this));

				// Rows are appended to the container in list order.
				mobileRechargeCardInfoView.addView(cardInfoView);
			}
		}
		// Changes the height on the existing layout params object in place rather than assigning
		// new params.
		cardInfoLineImageView.getLayoutParams().height = flag30dp;

		// 提示
		mobileRechargeNoteTextView.setOnClickListener(this);
		// 晒单
		mobileGoodsShareOrderTextView.setOnClickListener(this);

		// The card panel becomes the only visible one; the description and share links were wired
		// above so their clicks reach onClick.
		goodsStateAccountView.setVisibility(View.GONE);
		goodsStateInitView.setVisibility(View.GONE);
		goodsStateMobileView.setVisibility(View.VISIBLE);
	}

	//
	// 夺宝币派发
	//
	private View goodsStateAccountView;
	private TextView accountGoodsDateTextView;
	private TextView accountCardOutDateTextView;
	private TextView accountRechargeInfoTextView;
	private TextView accountRechargeNoteTextView;
	private TextView accountGoodsShareOrderTextView;

	/**
	 * 夺宝币派发展示页面
	 */
	private void showAccountRechargeState() {

		// Fills the coin panel from trackingBean, whose amount onSuccess stored just before
		// calling here.
		accountGoodsDateTextView = (TextView) findViewById(R.id.account_goods_date_text_view);
		accountCardOutDateTextView = (TextView) findViewById(R.id.account_recharge_card_out_date_text_view);
		accountRechargeInfoTextView = (TextView) findViewById(R.id.account_recharge_info_text_view);
		accountRechargeNoteTextView = (TextView) findViewById(R.id.account_recharge_note_text_view);
		accountGoodsShareOrderTextView = (TextView) findViewById(R.id.account_goods_share_order_text_view);

		// 中奖日期
		accountGoodsDateTextView.setText(TextUtils.isEmpty(trackingBean.getWinDate()) ? "" : trackingBean.getWinDate());

		// 派发时间
		try {
			// Unlike the card panel there is no empty check first, so a missing or unparsable
			// confirm date ends in the catch and leaves the field blank.
			@SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
			String date_ymdhm = sdf.format(new Date(trackingBean.getConfirmDate()));
			accountCardOutDateTextView.setText(date_ymdhm);
		} catch (Exception e) {// 错误后，不进行转换
			accountCardOutDateTextView.setText("");
		}

		// The coin count is whatever the last successful response stored via setMoney.
		accountRechargeInfoTextView.setText("您已兑换" + trackingBean.getMoney() + "个夺宝币,请到充值记录页面查看余额.");

		// 提示
		accountRechargeNoteTextView.setOnClickListener(this);
		accountGoodsShareOrderTextView.setOnClickListener(this);

		goodsStateInitView.setVisibility(View.GONE);
		goodsStateMobileView.setVisibility(View.GONE);
		goodsStateAccountView.setVisibility(View.VISIBLE);
	}

	/**
	 * In the choice state, while a choice is still allowed, the back key opens the confirmation
	 * dialog and is consumed. Otherwise the page returns the record id and the current state
	 * string, with RESULT_OK only if an exchange succeeded here, so the caller can update its
	 * entry.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if ("请选择使用方式".equals(trackingBean.getGoodState()) && modeSelectable) {
				showBackConfirmDialog();
				return true;
			} else {
				Intent intent = new Intent();
				intent.putExtra("id", trackingBean.getRecordId());
				intent.putExtra("exchange", trackingBean.getGoodState());
				this.setResult(exchanged ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
				this.finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * One handler serves every view that registered this activity as its listener. Panel-specific
	 * ids can only arrive after their panel's show method has wired them.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {
		if (null == view) {
			return;
		}

		switch (view.getId()) {
		// 返回按钮
			case R.id.back_image_view: {
				// The on-screen back button follows the same rule and result as the hardware back
				// key.
				if ("请选择使用方式".equals(trackingBean.getGoodState()) && modeSelectable) {
					showBackConfirmDialog();
				} else {
					Intent intent = new Intent();
					intent.putExtra("id", trackingBean.getRecordId());
					intent.putExtra("exchange", trackingBean.getGoodState());
					this.setResult(exchanged ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
					this.finish();
				}
				break;
			}
			// win图片
			case R.id.win_image_view: {
				// Passes the whole tracking record as a Gson JSON string, so the next page sees
				// the type, state and amount as they are at this moment.
				Intent intent = new Intent(this, JPushWinActivity.class);
				intent.putExtra("EXTRA_KEY_STR_FROM_VCARD_WIN_TRACKING_EXTRA",
						new Gson().toJson(trackingBean, VCardWinTrackingBean.class));
				startActivity(intent);
				ActivityAnimUtil.playEnterAnimation(this);
				break;
			}

			// 请选择使用方式
			// 夺宝币
			case R.id.init_account_recharge_view: {
				selectRechargeType(true);
				break;
			}
			// 兑换充值卡
			case R.id.init_mobile_recharge_card_view: {
				selectRechargeType(false);
				break;
			}
			// 充值协议
			case R.id.init_agreement_text_view: {
				// When no app can open the link, the exception is caught and the tap does nothing.
				try {
					Uri uri = Uri.parse(AGREEMENT_URL);
					startActivity(new Intent(Intent.ACTION_VIEW, uri));
				} catch (ActivityNotFoundException e) {
					// 没有可打开链接的应用时忽略
				}
				break;
			}
			// 确定按钮
			case R.id.init_sure_button: {
				// Submits the exchange with the type last chosen through selectRechargeType. The
				// reply comes back through onSuccess, which then moves to the card or coin panel.
				String secretUid = PreferenceUtil.getString(VCardWinTrackingActivity.this, "secret_uid");
				cardExchangeRequest.requestCardInfo(trackingBean.getUid(), trackingBean.getGoodId(), trackingBean.getRecordId(),
						trackingBean.getType(), secretUid, "", this, this);
				break;
			}

			// 卡密派发
			// 提示
			case R.id.mobile_recharge_note_text_view: {
				try {
					Uri uri = Uri.parse(CARD_INFO_URL);
					startActivity(new Intent(Intent.ACTION_VIEW, uri));
				} catch (ActivityNotFoundException e) {
					// 没有可打开链接的应用时忽略
				}
				break;
			}

			// 分享
			case R.id.mobile_goods_share_order_text_view: {
				// 晒单页面
				Intent intent = new Intent(this, IssueShareActivity.class);
				// The goods id fills both shop keys and the title fills both title keys. The win
				// date is sent as the end time and the user code as the lucky number.
				intent.putExtra("uid", trackingBean.getUid());
				intent.putExtra("qishu", trackingBean.getQiShu());
				intent.putExtra("shopid", trackingBean.getGoodId());
				intent.putExtra("shopsid", trackingBean.getGoodId());
				intent.putExtra("title", trackingBean.getGoodTitle());
				intent.putExtra("goodstitle", trackingBean.getGoodTitle());
				intent.putExtra("lucknumber", trackingBean.getUserCode());
				intent.putExtra("endtime", trackingBean.getWinDate());
				intent.putExtra("gonumber", trackingBean.getRenCi());
				startActivity(intent);
				break;
			}

			// 夺宝币派发
			// 提示
			case R.id.account_recharge_note_text_view: {
				try {
					Uri uri = Uri.parse(CARD_INFO_URL_2);
					startActivity(new Intent(Intent.ACTION_VIEW, uri));
				} catch (ActivityNotFoundException e) {
					// 没有可打开链接的应用时忽略
				}
				break;
			}
			// 分享
			case R.id.account_goods_share_order_text_view: {
				// 晒单页面
				Intent intent = new Intent(this, IssueShareActivity.class);
				// Same extras as the card panel's share link, so both panels open the share page
				// with identical data.
				intent.putExtra("uid", trackingBean.getUid());
				intent.putExtra("qishu", trackingBean.getQiShu());
				intent.putExtra("shopid", trackingBean.getGoodId());
				intent.putExtra("shopsid", trackingBean.getGoodId());
				intent.putExtra("title", trackingBean.getGoodTitle());
				intent.putExtra("goodstitle", trackingBean.getGoodTitle());
				intent.putExtra("lucknumber", trackingBean.getUserCode());
				intent.putExtra("endtime", trackingBean.getWinDate());
				intent.putExtra("gonumber", trackingBean.getRenCi());
				startActivity(intent);
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Status 1 either shows an existing outcome or completes a new exchange. Status 0 shows the
	 * server's message, and any other status shows fixed text chosen by whether the page was in
	 * the choice state; both of these disable the back confirmation.
	 */
	@Override
	public void onSuccess(BaseCardListBean baseCardListBean) {
		if (baseCardListBean.getStatus() == 0) {
			modeSelectable = false;
			if ("请选择使用方式".equals(trackingBean.getGoodState())) {
				Toast.makeText(this, " " + baseCardListBean.getMessage(), Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(this, baseCardListBean.getMessage(), Toast.LENGTH_LONG).show();
			}
		} else if (baseCardListBean.getStatus() == 1) {// 成功
			// The last branch handles states that are neither card-issued nor coins-exchanged,
			// such as the choice state or the waiting-for-card state. It treats the exchange as
			// done, rewrites the state string to the matching finished state and shows it in the
			// header.
			modeSelectable = true;

			// 卡密展示
			if ("卡密已派发".equals(trackingBean.getGoodState())) {
				// The type is set again to match the known state before the panel is drawn.
				trackingBean.setType(TYPE_CARD);
				cardInfoList = baseCardListBean.getData();
				showMobileRechargeState();
				// 夺宝币展示
			} else if ("已兑换夺宝币".equals(trackingBean.getGoodState())) {
				trackingBean.setType(TYPE_MONEY);
				trackingBean.setMoney(baseCardListBean.getMoney());
				showAccountRechargeState();
			} else {
				// 兑换完成
				exchanged = true;

				// 使用方式请求后
				if ("card".equals(trackingBean.getType())) {
					cardInfoList = baseCardListBean.getData();
					// After this rewrite, back navigation skips the confirmation dialog and
					// reports the new state to the caller.
					trackingBean.setGoodState("卡密已派发");
					showMobileRechargeState();
				} else if ("money".equals(trackingBean.getType())) {
					trackingBean.setMoney(baseCardListBean.getMoney());
					trackingBean.setGoodState("已兑换夺宝币");
					showAccountRechargeState();
				}
				// 商品状态
				goodsStateTextView.setText(TextUtils.isEmpty(trackingBean.getGoodState()) ? "" : trackingBean.getGoodState());
			}
		} else {// 包括status==2的情况
			// Failure also turns off the back confirmation, so the user can leave the choice state
			// without the dialog.
			modeSelectable = false;
			if ("请选择使用方式".equals(trackingBean.getGoodState())) {
				Toast.makeText(this, "兑换失败。", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(this, "获取兑换信息失败。", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * A network error changes no state and no panel, so the page stays as it was before the
	 * request.
	 */
	@Override
	public void onCardListError(VolleyError error) {
		// 请求失败时不做处理
	}

	/**
	 * Replaces the clipboard with the given text and shows a confirmation toast after each call.
	 */
	void copyToClipboard(String content) {
		ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		cmb.setText(content);
		Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();
	}

	@SuppressLint("InflateParams")
	private void showBackConfirmDialog() {
		// The dialog text follows the currently selected type. The confirm and cancel buttons get
		// separate listeners, and dismissing by back key or outside touch goes to a third; each
		// receives this activity.
		final Dialog mDialog = new Dialog(this, R.style.no_title_dialog_style);
		LayoutInflater inflater = LayoutInflater.from(this);
		View vCardLayout = inflater.inflate(R.layout.check_back_dialog_layout, null);

		// content
		TextView contentTextView = (TextView) vCardLayout.findViewById(R.id.content_text_view);
		if (TYPE_CARD.equals(trackingBean.getType())) {
			contentTextView.setText("你即将获得充值卡的卡号和密码.");
		} else {
			contentTextView.setText("你即将把充值卡兑换为夺宝币.");
		}

		// 确定按钮
		TextView sureTextView = (TextView) vCardLayout.findViewById(R.id.sure_text_view);
		sureTextView.setOnClickListener(new VCardSecretSubmitListener(this, mDialog));

		TextView cancelTextView = (TextView) vCardLayout.findViewById(R.id.cancel_text_view);
		cancelTextView.setOnClickListener(new VCardConfirmListener(this, mDialog));

		mDialog.setContentView(vCardLayout);
		mDialog.setOnCancelListener(new VCardCancelListener(this));
		mDialog.setCancelable(true);
		mDialog.show();
	}

	/**
	 * Draws linked text in the app's link colour with an underline. A tap opens the dialer with
	 * the number from its tel URI filled in, without placing the call.
	 */
	class PhoneCallSpan extends ClickableSpan {
		public PhoneCallSpan() {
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
}
