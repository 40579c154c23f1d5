/*
 * Shows one issue of a goods item and lets the user buy into it. onCreate reads the intent extras
 * and builds the views. It then starts the detail request, whose reply reaches onDetailSuccess or
 * onDetailError. onDetailSuccess stores goodsDetail, hides every state-specific view and then
 * shows only the set that matches the server's tag: revealed, in progress, countdown or stopped.
 * The participant list below the header is paged through the load-more container, with currentPage
 * advanced in onJoinPeopleSuccess and reset to 1 after each detail reply or finished countdown.
 * The click handlers and the purchase popup read goodsDetail, so they rely on a successful detail
 * reply having arrived first.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.adapter.JoinPeopleAdapter;
import com.jaldavo.adapter.ViewPagerAdapter;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BuyNumberBean;
import com.jaldavo.bean.GoodsDetailBean;
import com.jaldavo.bean.JoinPeopleBean;
import com.jaldavo.bean.JoinPeopleObject;
import com.jaldavo.bean.MessageCountBean;
import com.jaldavo.bean.WinBean;
import com.jaldavo.callback.JoinPeopleCallback;
import com.jaldavo.callback.GoodsInfoCallback;
import com.jaldavo.callback.MessageCountCallback;
import com.jaldavo.request.AddListRequest;
import com.jaldavo.request.GoodsDetailRequester;
import com.jaldavo.request.JoinPeopleApi;
import com.jaldavo.request.MessageCountLoader;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.CountDownHelper;
import com.jaldavo.util.ImageLoaderUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.jaldavo.view.NetErrorView;
import com.jaldavo.view.ViewpagerInListView;
import com.jaldavo.view.headviewpage.HeadViewPager;
import com.jaldavo.view.loadmoregridview.LoadMoreListViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Acts as the callback target for the detail, participant and message-count requests, the
 * countdown timer, the banner pager, the error view and the list's touch handling, so most screen
 * state changes happen in these callback methods.
 */
public class GoodsDetailActivity extends BaseActivity
		implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener,
		MessageCountCallback, JoinPeopleCallback,
		GoodsInfoCallback, CountDownHelper.OnCountDownListener,
		NetErrorView.OnReloadListener, ViewpagerInListView.TouchInViewListener,
		HeadViewPager.HeaderStartListener {

	private TextView stateText;
	private TextView titleText;
	private TextView subtitleText;
	private TextView issueText;
	private ProgressBar progressBar;
	private RelativeLayout totalLayout;
	private TextView totalText;
	private TextView remainderText;
	private RelativeLayout countDownLayout;
	private TextView countDownIssueText;
	private TextView countDownText;
	//铃铛图标
	TextView messageCountText; 
	// 下面是中奖信息
	private TextView winTopText;
	private RelativeLayout winUserLayout;
	private RelativeLayout winBottomLayout;
	private NetworkImageView winImage;
	private TextView winNameText;
	private TextView winIdText;
	private TextView winIssueText;
	private TextView winJoinCountText;
	private TextView winTimeText;
	private TextView winNumberText;
	// 下面是中奖信息结束
	private TextView noJoinText;
	private TextView joinCountText;
	// 幸运号码的容器
	private TableLayout luckNumberTable;
	/**
	 * Holds the six fixed lucky-number cells from the header, filled in order by showBuyNumbers.
	 */
	private List<TextView> luckNumberViews;
	private TextView moreLuckText;
	private ImageView zskjImage;
	// 分享图
	UMImage shareImage;

	// 购买和免费夺宝币按钮
	private LinearLayout tenLayout;
	private LinearLayout erShiLayout;
	private LinearLayout wuShiLayout;
	private LinearLayout yiBaiLayout;
	TextView duobaobiText;
	EditText buyEdit;
	int lastCount;
	// 购买PopupWindow
	PopupWindow popupWindow;
	// 下面是跳转购物清单和添加的背景框
	private RelativeLayout bottomLayout;
	private ImageView cartImage; // 购物清单的图标
	private TextView addToListText; // 好币加入清单
	private TextView goodsAddListText; // 好币
	private LinearLayout addLayout;
	private TextView nextText;
	private TextView goNextText;
	private TextView stopText;
	// 历史夺宝和开始时间
	private TextView startTimeText;
	// 0.1折图片
	private ImageView tenImage;
	// 请求详情返回的数据
	GoodsDetailBean goodsDetail;
	GoodsDetailRequester goodsDetailRequest;
	AddListRequest addListRequest;
	private RelativeLayout rootLayout;

	/**
	 * These three values are set from each successful detail reply; pkFlag stays 0 until then, and
	 * a value above 0 selects the pk share link, the pk badge and PkGoodsDetailActivity for the
	 * next issue.
	 */
	private int activityId;
	private int isActivity;
	private int pkFlag;

	// 传递过来的id
	String goodsId;
	/**
	 * userId is read from preferences under "uid"; issueNo and defaultCount come from the
	 * launching intent.
	 */
	String userId;
	String issueNo;
	String defaultCount;
	// 购买的数量
	private String cachedText;
	/**
	 * When not null, customCount takes precedence over defaultCount as the starting value of the
	 * purchase popup's quantity field.
	 */
	private String customCount;
	/**
	 * finishFlag comes from the "finish" extra; only the value 2 changes what back does.
	 */
	private int finishFlag;

	// 参与本期的人和分享晒单
	PtrClassicFrameLayout refreshLayout;
	private List<View> bannerViews;
	private HeadViewPager bannerPager;
	LoadMoreListViewContainer loadMoreContainer;
	// ListView的headview
	private LinearLayout headView;
	ViewpagerInListView joinPeopleList;
	private JoinPeopleAdapter joinPeopleAdapter;
	JoinPeopleApi requestHelper;

	private Resources resources;
	private List<ImageView> dotViews;

	private boolean loadingFlag = false;
	/**
	 * Next participant page number; it starts at 1, advances only when a non-final page arrives
	 * and is reset to 1 whenever the list is cleared.
	 */
	int currentPage = 1;
	private CountDownHelper countDownTimer;
	/**
	 * Index of the highlighted banner dot; it starts at 0 because addDot marks the first dot as
	 * selected.
	 */
	private int currentDot = 0;

	/**
	 * Set once initBanner has run, so refreshes of the detail do not add a second set of dots and
	 * pages.
	 */
	private boolean bannerLoaded = false;

	private ImageLoader imageLoader = ImageLoaderUtil.getImageLoader();

	private NetErrorView errorView;

	int defaultPageSize = 10;

	/**
	 * Shared listener passed to the share flow and created once per activity instance.
	 */
	UMShareListener shareListener = new ShareListener(this);

	/**
	 * Falls back to a default purchase count of "1" when the extra is missing or empty;
	 * onDetailSuccess later replaces it with the server's value. The views must exist before the
	 * detail request starts, because its callbacks write into them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_detail);
		// 接收id
		Intent intent = getIntent();
		goodsId = intent.getStringExtra("id");
		finishFlag = intent.getIntExtra("finish", 0);
		issueNo = intent.getStringExtra("issue");
		userId = PreferenceUtil.getString(GoodsDetailActivity.this,
				"uid");
		defaultCount = intent.getStringExtra("default");
		if (defaultCount == null || defaultCount.equals("")) {
			defaultCount = "1";
		}
		Log.e("TAg", "=id============" + goodsId);
		Log.e("TAg", "=issue===========" + issueNo);
		// 初始化顶部的view
		initViews();
		ActivityUtil.addActivity(this);
		// 请求详情
		goodsDetailRequest = new GoodsDetailRequester();
		// The activity is passed both as the context and as the GoodsInfoCallback, so the reply
		// arrives in onDetailSuccess or onDetailError.
		goodsDetailRequest.loadGoodsDetail(goodsId, userId, this,
				this);
		// 请求参与本期的人
		requestHelper = new JoinPeopleApi();
		addListRequest = new AddListRequest();

		String uid = PreferenceUtil
				.getString(getApplicationContext(), "uid");
		// The message count for the same stored uid is requested at once, and its result goes to a
		// separate GoodsMessageCountCallback, not to this activity's onSuccess.
		new MessageCountLoader().loadMessageCount(uid, this,
				new GoodsMessageCountCallback(this));
	}

	/**
	 * Builds the detail header off-screen and binds every field. The header becomes the first row
	 * of the participant list, and pull-to-refresh and load-more are set up around that list. It
	 * runs once from onCreate, before any reply, so the views it binds are always non-null when
	 * the callbacks use them.
	 */
	private void initViews() {

		loadingFlag = false;
		messageCountText = (TextView) findViewById(R.id.listCount);

		// The header is inflated with no parent and is attached only later through addHeaderView,
		// so every headView.findViewById lookup works before it appears on screen.
		headView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.goodsdetailheadview, null);
		resources = getResources();
		((TextView) findViewById(R.id.title))
				.setText(R.string.activity_goods_detail);
		ImageView shareButton = (ImageView) findViewById(R.id.menuItem);
		shareButton.setVisibility(View.VISIBLE);
		shareButton.setImageResource(R.mipmap.share_icon);
		shareImage = new UMImage(
				this,
				BitmapFactory.decodeResource(getResources(),
						R.mipmap.logo_share));

		// This runs in onCreate before any detail response, so pkFlag here is still its initial 0;
		// the link is rebuilt once the detail response sets it.
		String websiteUrl = shareUrl();

		shareButton.setOnClickListener(new ShareClickListener(this, websiteUrl));

		rootLayout = (RelativeLayout) findViewById(R.id.rootView);

		stateText = (TextView) headView.findViewById(R.id.state);
		titleText = (TextView) headView.findViewById(R.id.name);
		subtitleText = (TextView) headView.findViewById(R.id.name2);
		issueText = (TextView) headView.findViewById(R.id.goingIssue);
		progressBar = (ProgressBar) headView.findViewById(R.id.progress);
		totalLayout = (RelativeLayout) headView
				.findViewById(R.id.totalAndremainder);
		totalText = (TextView) headView.findViewById(R.id.total);
		remainderText = (TextView) headView.findViewById(R.id.remainder);
		startTimeText = (TextView) headView.findViewById(R.id.startTime);
		// 倒计时相关
		countDownLayout = (RelativeLayout) headView
				.findViewById(R.id.countDownLayout);
		countDownIssueText = (TextView) headView
				.findViewById(R.id.countDownIssue);
		countDownText = (TextView) headView.findViewById(R.id.countDownTime);
		// 十元购相关
		tenImage = (ImageView) headView.findViewById(R.id.tenImage);
		// 中奖信息相关
		winTopText = (TextView) headView.findViewById(R.id.win_top);
		winUserLayout = (RelativeLayout) headView
				.findViewById(R.id.win_user_message);
		winBottomLayout = (RelativeLayout) headView
				.findViewById(R.id.win_bottom);
		winImage = (NetworkImageView) headView.findViewById(R.id.produceImage);
		winNameText = (TextView) headView.findViewById(R.id.win_name);
		winIdText = (TextView) headView.findViewById(R.id.win_id);
		winIssueText = (TextView) headView.findViewById(R.id.win_issue);
		winJoinCountText = (TextView) headView
				.findViewById(R.id.win_jion_count);
		winTimeText = (TextView) headView.findViewById(R.id.win_time);
		winNumberText = (TextView) headView.findViewById(R.id.win_number);
		// 幸运码相关
		noJoinText = (TextView) headView.findViewById(R.id.no_join);
		joinCountText = (TextView) headView.findViewById(R.id.joinCount);
		luckNumberTable = (TableLayout) headView
				.findViewById(R.id.luckNumbers);
		// The list order matters: index i shows the i-th purchased code.
		luckNumberViews = new ArrayList<TextView>();
		luckNumberViews.add((TextView) headView
				.findViewById(R.id.luckNumber1));
		luckNumberViews.add((TextView) headView
				.findViewById(R.id.luckNumber2));
		luckNumberViews.add((TextView) headView
				.findViewById(R.id.luckNumber3));
		luckNumberViews.add((TextView) headView
				.findViewById(R.id.luckNumber4));
		luckNumberViews.add((TextView) headView
				.findViewById(R.id.luckNumber5));
		luckNumberViews.add((TextView) headView
				.findViewById(R.id.luckNumber6));
		moreLuckText = (TextView) headView
				.findViewById(R.id.moreLuckNumber);
		// 智赛快印相关
		zskjImage = (ImageView) headView.findViewById(R.id.img_zskj);
		// 下面那一块
		cartImage = (ImageView) findViewById(R.id.shoppingcar);
		addToListText = (TextView) findViewById(R.id.addToList);
		goodsAddListText = (TextView) findViewById(R.id.goods_addlist);
		nextText = (TextView) findViewById(R.id.next);
		goNextText = (TextView) findViewById(R.id.goNext);
		stopText = (TextView) findViewById(R.id.stop);
		addLayout = (LinearLayout) findViewById(R.id.add);
		bottomLayout = (RelativeLayout) findViewById(R.id.bottomView);

		// 加载失败
		errorView = (NetErrorView) findViewById(R.id.netErrorView);
		errorView.setOnReloadListener(this);

		// 上拉加载更多
		loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_listView);
		loadMoreContainer.useDefaultFooter();

		// The container starts in the state also used after a fresh detail reply, so the first
		// participant page loads automatically through LoadMoreHandler.
		loadMoreContainer.setAutoLoadMore(true);
		loadMoreContainer.setShowLoadingForFirstPage(true);
		loadMoreContainer.loadMoreFinish(false, true);
		loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler(this));

		joinPeopleList = (ViewpagerInListView) findViewById(R.id.joinPeopleList);
		joinPeopleList.setOnTouchInViewListener(this);
		// Because this header sits at list position 0, adapter rows are offset by one, which
		// onItemClick corrects for.
		joinPeopleList.addHeaderView(headView, null, false);
		joinPeopleAdapter = new JoinPeopleAdapter(this);
		joinPeopleList.setAdapter(joinPeopleAdapter);
		joinPeopleList.setOnItemClickListener(this);

		refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.refreshView);
		// The pull-to-refresh handler is wired to this activity, and each refresh ends with
		// refreshComplete in both detail callbacks.
		refreshLayout.setLastUpdateTimeRelateObject(this);
		refreshLayout.setPtrHandler(new RefreshHandler(this));
	}

	/**
	 * Builds the share link by appending goodsId and the current pkFlag as query values, so a link
	 * built before the detail reply carries pk 0.
	 */
	private String shareUrl() {
		return "http://www.mall.example/yungou/new/autumn/#/shopDetails?partner=ZL888ANDROID&id="
				+ goodsId + "&pk=" + pkFlag;
	}

	// 显示进行中的期号和进度
	private void showProgressViews() {
		// Shows the issue number, progress bar and totals used only in the in-progress state (tag
		// 1).
		issueText.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		totalLayout.setVisibility(View.VISIBLE);
	}

	// 显示中奖的部分
	private void showWinViews() {
		// Shows the winner block used for both revealed states, tags 0 and 3.
		winTopText.setVisibility(View.VISIBLE);
		winUserLayout.setVisibility(View.VISIBLE);
		winBottomLayout.setVisibility(View.VISIBLE);
	}

	// 参与本期的人请求回调
	@Override
	public void onJoinPeopleSuccess(BaseObjectBean result) {
		// A null result changes nothing. A status other than 1 shows a load error in the footer. A
		// total of "0" ends loading with no rows added. Otherwise the rows are appended, and the
		// page is compared with max_page: with max_page "3", pages 1 and 2 advance currentPage and
		// keep loading open, while page 3 calls loadMoreFinish with false, false to stop. A
		// non-numeric max_page throws NumberFormatException.
		if (result != null) {
			if (result.getStatus() == 1) { // 请求成功
				JoinPeopleObject object = ((JoinPeopleObject) result
						.getData());
				if ("0".equalsIgnoreCase(object.getTotal())) {
					loadMoreContainer.loadMoreFinish(false, true);
				} else {
					List<JoinPeopleBean> data = object.getList();
					if (data != null) {
						joinPeopleAdapter.addData(data);
						if (currentPage == Integer.parseInt(object
								.getMax_page())) {
							loadMoreContainer.loadMoreFinish(false, false);
						} else {
							currentPage += 1;
							loadMoreContainer.loadMoreFinish(false, true);
						}
					}
				}
			} else {
				loadMoreContainer.loadMoreError(0, "请求失败");
			}
		}
	}

	// 参与本期的人请求错误
	@Override
	public void onJoinPeopleError(VolleyError error) {
		// Any network failure for the participant list only marks the footer as failed, leaving
		// the rows already loaded in place.
		loadMoreContainer.loadMoreError(0, "请求失败");
	}

	// 返回操作
	public void back(View view) {
		// When launched with finish flag 2, back opens WinRecordActivity before closing; every
		// other value just closes this screen.
		if (finishFlag == 2) {
			Intent intent = new Intent(this, WinRecordActivity.class);
			startActivity(intent);
			finish();
		} else {
			finish();
		}
	}

	// 分享晒单
	public void share(View view) {
		// Opens the share activity keyed by this goods id rather than by the issue's sid.
		Log.v("Tag", "分享晒单");
		Intent intent = new Intent(this, ShareActivity.class);
		intent.putExtra("sid", goodsId);
		startActivity(intent);
	}

	// 往期揭晓
	public void winAgo(View view) {
		// Needs goodsDetail, which is set only by a successful detail reply; the history screen is
		// keyed by its sid.
		Log.v("Tag", "往期揭晓");
		Intent intent = new Intent(this, WinAgoActivity.class);
		intent.putExtra("sid", goodsDetail.getSid());
		startActivity(intent);
	}

	/**
	 * Opens the item's web detail page from goodsDetail's wap link in the shared web view screen.
	 */
	public void picture(View view) {
		Intent intent = new Intent(this, BaseWebViewActivity.class);
		intent.putExtra("title", "图文详情");
		intent.putExtra("url", goodsDetail.getWap_link());
		startActivity(intent);
	}

	/**
	 * Subtracts one from the position because the header view takes list position 0, so row 1 is
	 * the adapter's bean 0.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, CenterActivity.class);
		JoinPeopleBean joinPeopleBean = joinPeopleAdapter
				.getBean(position - 1);
		intent.putExtra("username", joinPeopleBean.getUsername());
		intent.putExtra("headImg", joinPeopleBean.getUphoto());
		intent.putExtra("id", joinPeopleBean.getUid());
		intent.getBooleanExtra("isSelf", false);
		startActivity(intent);
	}

	// 计算详情
	public void calculateDetial(View view) {
		// Opens the calculation page from goodsDetail's calc link, so it also depends on a
		// completed detail reply.
		Intent intent = new Intent(this, BaseWebViewActivity.class);
		intent.putExtra("title", "计算详情");
		intent.putExtra("url", goodsDetail.getCalc_link());
		startActivity(intent);
	}

	// 更多号码
	public void moreNumber(View view) {
		// Passes the title, the user's total bought count, goods id, user id and issue number so
		// the next screen can list every code, beyond the six shown here.
		Intent intent = new Intent(this, SeeNumberDetailsActivity.class);
		intent.putExtra("titles", goodsDetail.getTitle());
		intent.putExtra("total", goodsDetail.getCurr_uinfo()
				.getGonumber());
		intent.putExtra("id", goodsId);
		intent.putExtra("uid", userId);
		intent.putExtra("qishu", issueNo);
		startActivity(intent);
	}

	// 中奖人信息
	public void winMessage(View view) {
		// Opens the winner's profile from goodsDetail's q_user, so it is only meaningful in the
		// revealed states.
		Intent intent = new Intent(this, CenterActivity.class);
		WinBean data = goodsDetail.getQ_user();
		intent.putExtra("username", data.getUsername());
		intent.putExtra("headImg", data.getImg());
		intent.putExtra("id", data.getUid());
		intent.getBooleanExtra("isSelf", false);
		startActivity(intent);
	}

	// 展示中奖信息
	public void showWinInfo(GoodsDetailBean detailBean) {
		// The winner's name is assumed to end the formatted luck_name string, so the colour span
		// runs from length minus name length to the end: a 10-character result with a 4-character
		// name colours indexes 6 to 10. The join count is coloured from fixed index 5, so a count
		// of 12 colours indexes 5 to 7.
		WinBean winBean = detailBean.getQ_user();
		ImageLoader loader = ImageLoaderUtil.getImageLoader();
		winImage.setImageUrl(winBean.getImg(), loader);
		String name = winBean.getUsername();
		// 中奖的姓名
		String winName = resources.getString(R.string.luck_name, name);
		SpannableStringBuilder luckNameCode = new SpannableStringBuilder(
				winName);
		luckNameCode
				.setSpan(
						new ForegroundColorSpan(resources
								.getColor(R.color.win_username)),
						winName.length() - name.length(), winName.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		winNameText.setText(luckNameCode);

		// 中奖的人的id
		winIdText.setText(resources.getString(R.string.luck_id,
				winBean.getUid()));

		// 中奖的期号
		winIssueText.setText(resources.getString(R.string.luck_issue,
				detailBean.getQishu()));

		// 参与的次数
		String countString = String.valueOf(winBean.getRenci());
		String string = resources.getString(R.string.luck_jion_count,
				countString);
		SpannableStringBuilder stringBuilder = new SpannableStringBuilder(
				string);
		stringBuilder
				.setSpan(
						new ForegroundColorSpan(
								resources.getColor(R.color.detail_color)),
						5, 5 + countString.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		winJoinCountText.setText(stringBuilder);

		// 揭晓的时间
		winTimeText.setText(resources.getString(R.string.luck_time,
				detailBean.getQ_end_time()));

		// 幸运号码
		winNumberText.setText(resources.getString(R.string.luck_number,
				detailBean.getQ_user_code()));

	}

	// 展示购买号码
	private void showBuyNumbers(BuyNumberBean buyNumberBean) {
		// Colours the bought count at fixed index 5 of join_self. Then it splits the
		// comma-separated codes and reveals one cell per code. With a count of 8 and codes
		// "a,b,c", three cells are filled and the more-numbers link is shown because 8 exceeds 3.
		int count = buyNumberBean.getGonumber();
		String countString = String.valueOf(count);
		String string1 = resources.getString(R.string.join_self,
				countString);
		SpannableStringBuilder stringBuilder1 = new SpannableStringBuilder(
				string1);
		stringBuilder1
				.setSpan(
						new ForegroundColorSpan(
								resources.getColor(R.color.detail_color)),
						5, 5 + countString.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		joinCountText.setText(stringBuilder1);

		// 购买的号码
		String codes = buyNumberBean.getGoucode();
		String[] split = codes.split(",");
		for (int i = 0; i < split.length; i++) {
			TextView textView = luckNumberViews.get(i);
			textView.setVisibility(View.VISIBLE);
			textView.setText(split[i]);
		}

		if (count > split.length) {
			moreLuckText.setVisibility(View.VISIBLE);
		} else {
			moreLuckText.setVisibility(View.GONE);
		}
	}

	// 显示开奖详情
	private void showIssueInfo(GoodsDetailBean detailBean) {
		// The progress bar uses the total as its maximum and the joined count as its progress.
		// With a total of 100 and 37 joined, the bar is at 37/100, the remainder reads 63, and
		// everything from index 2 to the end is coloured. Both counts are parsed from strings and
		// throw on non-numeric input.
		issueText.setText(getString(R.string.issue, detailBean.getQishu()));
		int currentGoerNum = Integer.parseInt(detailBean
				.getCanyurenshu());
		int totalGoerNum = Integer.parseInt(detailBean.getZongrenshu());
		progressBar.setMax(totalGoerNum);
		progressBar.setProgress(currentGoerNum);
		totalText
				.setText(getString(R.string.total, totalGoerNum));
		String remainderString = resources.getString(R.string.residue,
				totalGoerNum - currentGoerNum);
		SpannableStringBuilder stringBuilder = new SpannableStringBuilder(
				remainderString);
		stringBuilder.setSpan(
				new ForegroundColorSpan(resources
						.getColor(R.color.win_username)), 2,
				remainderString.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		remainderText.setText(stringBuilder);
	}

	// 显示参与本期的添加购物清单的部分
	private void showAddViews() {
		// The add-to-list listener is created again on each in-progress reply, replacing any
		// listener set before.
		cartImage.setVisibility(View.VISIBLE);
		addLayout.setVisibility(View.VISIBLE);
		addToListText.setVisibility(View.VISIBLE);
		goodsAddListText.setVisibility(View.VISIBLE);
		addToListText.setOnClickListener(new AddToListClickListener(this));
	}

	// 显示倒计时和中奖的下一期
	private void showNextViews() {
		// The next-issue prompt and link are shown for tag 0 and tag 2, but not for tag 3.
		nextText.setVisibility(View.VISIBLE);
		goNextText.setVisibility(View.VISIBLE);
	}

	// 显示倒计时
	private void startCountDown(GoodsDetailBean detailBean) {
		// A new timer is started with a 10 ms tick from the server's remaining time, in place of
		// the one before.
		long countDownTimeLong = detailBean.getSurplus();
		// Cancelling first keeps a refresh from leaving two timers writing to the same countdown
		// text.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		countDownTimer = new CountDownHelper(countDownTimeLong,
				10);
		countDownTimer.setOnCountDownListener(this);
		countDownTimer.start();
	}

	/**
	 * Resets every state-specific view to GONE so that each detail reply starts from the same
	 * blank state before its tag re-shows its own set.
	 */
	private void hideAllViews() {
		// ---------------进行中----------
		issueText.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		totalLayout.setVisibility(View.GONE);

		// -----------------已中奖-----
		winTopText.setVisibility(View.GONE);
		winUserLayout.setVisibility(View.GONE);
		winBottomLayout.setVisibility(View.GONE);

		// ------------------------倒计时-----
		countDownLayout.setVisibility(View.GONE);
		stopText.setVisibility(View.GONE);

		// 底部两个View
		cartImage.setVisibility(View.GONE);
		addToListText.setVisibility(View.GONE);
		goodsAddListText.setVisibility(View.GONE);
		nextText.setVisibility(View.GONE);
		goNextText.setVisibility(View.GONE);
	}

	/**
	 * When the countdown ends, the participant list is emptied, paging restarts from 1 and the
	 * footer is reopened, so the list reloads while the text shows the calculating message.
	 */
	@Override
	public void onFinish() {
		joinPeopleAdapter.clear();
		currentPage = 1;
		loadMoreContainer.loadMoreFinish(false, true);
		countDownText.setText(getResources().getString(
				R.string.calculate));
	}

	// 倒计时
	@Override
	public void onTick(long millisUntilFinished) {
		// Formats the remaining time in UTC, so the milliseconds map directly to minutes, seconds
		// and milliseconds, and then drops the last digit to show hundredths. For 65,432 ms,
		// "01:05:432" becomes "01:05:43". The 18 dp size span covers those last eight characters
		// of the formatted string.
		SimpleDateFormat formatter = new SimpleDateFormat("mm:ss:SSS");
		formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		String dateString = formatter.format(new Date(millisUntilFinished));
		SpannableString spannableString = new SpannableString(getString(
				R.string.countdown_time,
				dateString.substring(0, dateString.length() - 1)));

		spannableString.setSpan(
				new AbsoluteSizeSpan(18, true),
				spannableString.length() - (dateString.length() - 1),
				spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		countDownText.setText(spannableString);
	}

	// 请求商品详情回调
	@Override
	public void onDetailSuccess(BaseObjectBean result) {
		// refreshComplete runs before any checks, so a pull-to-refresh always ends, even on a null
		// result or an error status.
		Log.d("tag", String.valueOf(result));
		refreshLayout.refreshComplete();
		if (result != null) {
			if (result.getStatus() == 1) {
				hideAllViews();
				goodsDetail = (GoodsDetailBean) result.getData();
				activityId = Integer.parseInt(goodsDetail
						.getActivity_id());
				isActivity = Integer.parseInt(goodsDetail
						.getIs_activity());
				pkFlag = goodsDetail.getIs_pk();
				findViewById(R.id.menuItem).setOnClickListener(
						new ShareClickListener(this, shareUrl()));
				//预热期判断
				if(goodsDetail.getIs_yanchi() == 1){
					ToastUtil.show(GoodsDetailActivity.this, "敬请期待");
					bottomLayout.setVisibility(View.GONE);
				}else{
					bottomLayout.setVisibility(View.VISIBLE);
				}
				errorView.showContent();
				goodsDetail = (GoodsDetailBean) result.getData();
				isActivity = Integer.parseInt(goodsDetail
						.getIs_activity());
				activityId = Integer.parseInt(goodsDetail
						.getActivity_id());

				// 计算默认次数
				defaultCount = goodsDetail.getDefault_renci();
				int can = Integer.parseInt(goodsDetail.getCanyurenshu());
				int total = Integer.parseInt(goodsDetail.getZongrenshu());
				int canBuy = total - can;
				if (Integer.parseInt(defaultCount) > canBuy
						&& canBuy != 0) {
					defaultCount = canBuy + "";
				} else {
					defaultCount = goodsDetail.getDefault_renci();
				}

				// 判断是否是0.1折图片
				if (goodsDetail.getIs_ten() == 1) {
					tenImage.setVisibility(View.VISIBLE);
					tenImage.setBackgroundResource(R.mipmap.ten_image);
				} else if (goodsDetail.getIs_pk() > 0) {
					tenImage.setVisibility(View.VISIBLE);
					tenImage.setBackgroundResource(R.mipmap.pk);
				} else {
					tenImage.setVisibility(View.GONE);
				}

				String startTime = goodsDetail.getStart_time();
				String startTimeString = resources.getString(
						R.string.win_all_people, startTime);
				SpannableString spannableString = new SpannableString(
						startTimeString);
				spannableString
						.setSpan(
								new AbsoluteSizeSpan(12, true),
								8,
								startTimeString.length(),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableString.setSpan(
						new ForegroundColorSpan(
								resources.getColor(R.color.join_time)), 8,
						startTimeString.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				startTimeText.setText(spannableString);

				if (!bannerLoaded) {
					initBanner(goodsDetail.getPicarr());
				}

				// 设置标题
				titleText.setText(goodsDetail.getTitle());
				if (goodsDetail.getTitle2() == null
						|| goodsDetail.getTitle2().isEmpty()) {
					subtitleText.setVisibility(View.GONE);
				}else{
					subtitleText.setText(goodsDetail.getTitle2());
				}

				if (goodsDetail.getIs_zdykj() == 1) {
					zskjImage.setVisibility(View.VISIBLE);
				} else {
					zskjImage.setVisibility(View.GONE);
				}

				// 购买的号码信息,显示
				BuyNumberBean numberBean = goodsDetail
						.getCurr_uinfo();
				if (numberBean.getIs_join() == 1) { // 有购买的号码
					luckNumberTable.setVisibility(View.VISIBLE);
					joinCountText.setVisibility(View.VISIBLE);
					noJoinText.setVisibility(View.GONE);
					showBuyNumbers(numberBean);
				} else {
					luckNumberTable.setVisibility(View.GONE);
					joinCountText.setVisibility(View.GONE);
					noJoinText.setVisibility(View.VISIBLE);
				}

				// 根据标记来显示界面
				int tag = goodsDetail.getTag();
				if (tag == 0) { // 已揭晓的界面
					showWinInfo(goodsDetail);
					stateText.setText("已揭晓");
					messageCountText.setVisibility(View.GONE);
					showNextViews();
					showWinViews();
				} else if (tag == 1) {
					// 显示进行中的界面
					showProgressViews();
					stateText.setText("进行中");
					messageCountText.setVisibility(View.GONE);
					showAddViews();
					showIssueInfo(goodsDetail);
				} else if (tag == 2) {
					countDownLayout.setVisibility(View.VISIBLE);
					stateText.setText("倒计时");
					messageCountText.setVisibility(View.GONE);
					showNextViews();
					countDownIssueText.setText(getResources().getString(
							R.string.issue, goodsDetail.getQishu()));
					startCountDown(goodsDetail);
				} else if (tag == 3) {
					stopText.setVisibility(View.VISIBLE);
					showWinInfo(goodsDetail);
					stateText.setText("已揭晓");
					nextText.setVisibility(View.GONE);
					goNextText.setVisibility(View.GONE);
					messageCountText.setVisibility(View.GONE);
					showWinViews();
				} else {
					Log.v("Tag", "状态错误,请检查服务器");
				}
				// Clears the old participants, so they load again from page 1.
				joinPeopleAdapter.clear();
				currentPage = 1;
				loadMoreContainer.loadMoreFinish(false, true);
			} else { // 没有这个商品的情况
				errorView.showError();
			}
			if (activityId > 0 && isActivity != 1) {
				nextText.setText("您未参加该商品所属的秒杀活动…");
				goNextText.setText("其他精彩");
				goNextText.setOnClickListener(new GoNextClickListener(this));
			}
		}
	}

	// 请求商品详情错误
	@Override
	public void onDetailError(VolleyError error) {
		// A network failure ends the refresh and replaces the content with the error view, whose
		// reload calls onReload.
		refreshLayout.refreshComplete();
		errorView.showError();
	}

	// 初始化轮播图
	private void initBanner(String[] picUrls) {
		// Loops one step past the last URL: each real picture gets a dot and an image page, and
		// the extra step adds the trailing detail page. With 3 URLs this makes 4 pages and 3 dots,
		// so the last page never has a dot.
		bannerViews = new ArrayList<View>();
		dotViews = new ArrayList<ImageView>();
		LinearLayout linearLayout = (LinearLayout) headView
				.findViewById(R.id.dots);
		LayoutInflater layoutInflater = LayoutInflater
				.from(GoodsDetailActivity.this);
		// 由于最后还有要显示一个初始化的页面
		for (int i = 0; i <= picUrls.length; i++) {
			if (i != picUrls.length) {
				addDot(i, linearLayout);
				NetworkImageView imageView = new NetworkImageView(this);
				imageView.setImageUrl(picUrls[i], imageLoader);
				bannerViews.add(imageView);
			} else { // 最后一张显示图文详情
				View inflate = LayoutInflater.from(getApplicationContext())
						.inflate(R.layout.last_viewpager, null);
				bannerViews.add(inflate);
			}
		}
		bannerPager = (HeadViewPager) headView.findViewById(R.id.bannerPager);
		ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(bannerViews);
		bannerPager.setAdapter(pagerAdapter);
		bannerPager.addOnPageChangeListener(this);
		bannerPager.setOnStartActivityListener(this);
		bannerLoaded = true;
	}

	// 添加轮播图的ImageView
	private void addDot(int index, LinearLayout linearLayout) {
		// The dot at index 0 starts selected, matching currentDot's initial 0 and the pager's
		// first page. The 5-pixel side margins space the dots apart.
		ImageView imageView1 = new ImageView(GoodsDetailActivity.this);
		imageView1.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
		if (index == 0) { // 已选中
			imageView1.setImageResource(R.mipmap.ad_dot_selected);
		} else {
			imageView1.setImageResource(R.mipmap.ad_dot);
		}
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
		params.leftMargin = 5;
		params.rightMargin = 5;
		linearLayout.addView(imageView1, params);
		dotViews.add(imageView1);
	}

	// 选中轮播图的指示点
	private void selectDot(int index) {
		// Unselects the previously highlighted dot before moving currentDot, so exactly one dot
		// stays highlighted.
		dotViews.get(currentDot).setImageResource(R.mipmap.ad_dot);
		currentDot = index;
		dotViews.get(currentDot)
				.setImageResource(R.mipmap.ad_dot_selected);
	}

	/**
	 * Only page selection matters here; scroll progress is ignored.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	/**
	 * Pages before the trailing detail page move the dot. Selecting the trailing page snaps back
	 * to the last picture: with 4 pages, selecting 3 sets item 2. Actually opening the detail page
	 * goes through onBannerClicked.
	 */
	@Override
	public void onPageSelected(int position) {
		if (position < bannerViews.size() - 1) {
			selectDot(position);
		} else {
			bannerPager.setCurrentItem(bannerViews.size() - 2);
		}
	}

	/**
	 * Scroll-state changes need no handling.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	// 重新请求
	@Override
	public void onReload() {
		// Repeats the request made in onCreate with the same goods id and user, so its result goes
		// through onDetailSuccess again and rebuilds the screen.
		goodsDetailRequest.loadGoodsDetail(goodsId, userId, this,
				this);
	}

	/**
	 * The next issue number is the current qishu plus one, so "25" launches with "26", under
	 * next_id. A positive pkFlag opens PkGoodsDetailActivity instead of another instance of this
	 * screen. qishu must be numeric, or Integer.valueOf throws.
	 */
	public void goNewIssue(View view) {
		MobclickAgent.onEvent(this, "XiangClick1");
		if (pkFlag > 0) {
			Intent intent = new Intent(this, PkGoodsDetailActivity.class);
			intent.putExtra("id", goodsDetail.getNext_id());
			int nextIssue = 1 + Integer.valueOf((goodsDetail.getQishu()));
			intent.putExtra("issue", "" + nextIssue);
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, GoodsDetailActivity.class);
			intent.putExtra("id", goodsDetail.getNext_id());
			int nextIssue = 1 + Integer.valueOf((goodsDetail.getQishu()));
			intent.putExtra("issue", "" + nextIssue);
			startActivity(intent);
		}
	}

	/**
	 * FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity in the stack and removes the
	 * screens above it, and the position extra 3 selects the tab to show.
	 */
	public void addToShoppingCart(View view) {
		MobclickAgent.onEvent(this, "XiangClick2");
		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("position", 3);
		startActivity(intent);
	}

	/**
	 * Status 1 updates the bell badge, where a count of 0 hides it, and broadcasts
	 * "messageStateChange" with the count before the success toast. Status 8 clears all stored
	 * preferences and opens the login window. Any other status only shows the failure toast; a
	 * null result is ignored.
	 */
	@Override
	public void onSuccess(MessageCountBean result) {
		if (result != null) {
			if (result.getStatus() == 1) {
				Intent intent = new Intent();
				intent.setAction("messageStateChange");
				intent.putExtra("count", result.getData());
				if (result.getData() > 0) {
					messageCountText.setVisibility(View.VISIBLE);
					messageCountText.setText("" + result.getData());
				} else {
					messageCountText.setVisibility(View.GONE);
					messageCountText.setText("0");
				}
				sendBroadcast(intent);
				ToastUtil.show(this, R.string.addlistsuccess);
			} else if (result.getStatus() == 8) {
				PreferenceUtil.clear(GoodsDetailActivity.this);
				Intent intent = new Intent(GoodsDetailActivity.this,
						LoginWindowActivity.class);
				intent.putExtra("isNeedFinishActivity", true);
				startActivity(intent);
				overridePendingTransition(R.anim.down_up, R.anim.staticanim);
			} else {
				ToastUtil.show(this, R.string.addlistfail);
			}
		}
	}

	/**
	 * A network error here only shows the same failure toast as a non-1, non-8 status.
	 */
	@Override
	public void onError3(VolleyError error) {
		ToastUtil.show(this, R.string.addlistfail);
	}

	// 购买的弹窗
	public void showPopwindow(View view) {
		// Builds a new popup each time it opens, so the listeners and fields such as buyEdit
		// always point at the current one. The quantity starts at customCount if set, otherwise at
		// defaultCount. The surplus passed to the quantity listeners is total minus joined: a
		// total of 100 with 60 joined gives 40. This parsing needs goodsDetail from a successful
		// reply.
		View contentView = getLayoutInflater().inflate(
				R.layout.goods_detail_popupwindow, null);
		// 关闭
		ImageView closeImageView = (ImageView) contentView
				.findViewById(R.id.close);
		tenLayout = (LinearLayout) contentView.findViewById(R.id.ten_btn);
		erShiLayout = (LinearLayout) contentView.findViewById(R.id.er_shi);
		wuShiLayout = (LinearLayout) contentView.findViewById(R.id.wu_shi);
		yiBaiLayout = (LinearLayout) contentView.findViewById(R.id.yi_bai);
		duobaobiText = (TextView) contentView.findViewById(R.id.tv_duobaobi);
		closeImageView.setOnClickListener(new CloseClickListener(this));
		buyEdit = (EditText) contentView.findViewById(R.id.buy);
		if (customCount != null) {
			buyEdit.setText(customCount);
		} else {
			buyEdit.setText(defaultCount);
		}
		duobaobiText.setText(buyEdit.getText().toString());
		// 增加买的次数
		ImageView minusImage = (ImageView) contentView.findViewById(R.id.minus);
		ImageView addImage = (ImageView) contentView.findViewById(R.id.add);
		// 确认购买
		Button addToListButton = (Button) contentView.findViewById(R.id.addToList);
		// 剩下的可买的次数
		int surplus = Integer
				.parseInt(goodsDetail.getZongrenshu())
				- Integer.parseInt(goodsDetail.getCanyurenshu());
		minusImage
				.setOnClickListener(new MinusClickListener(this, surplus));
		addImage.setOnClickListener(new PlusClickListener(this, surplus));
		buyEdit.addTextChangedListener(new QuantityTextWatcher(this, surplus));
		buyEdit.setOnClickListener(new QuantityFieldClickListener(this, contentView));
		// 十元购买
		tenLayout.setOnClickListener(new TenClickListener(this));
		// 20元购买
		erShiLayout.setOnClickListener(new ErShiClickListener(this));
		// 50购买
		wuShiLayout.setOnClickListener(new WuShiClickListener(this));
		// 100元购买
		yiBaiLayout.setOnClickListener(new YiBaiClickListener(this));

		contentView
				.getViewTreeObserver()
				.addOnGlobalLayoutListener(
						new PopupLayoutListener(this, contentView, surplus));

		addToListButton.setOnClickListener(new PopupAddToListListener(this));

		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		ColorDrawable colorDrawable = new ColorDrawable(0xB0000000);
		popupWindow.setBackgroundDrawable(colorDrawable);

		popupWindow.setAnimationStyle(R.style.pop_anim_style);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
		contentView.setOnTouchListener(new PopupTouchListener(this, contentView));
	}

	// 轮播图点击
	@Override
	public void onBannerClicked(int position) {
		// Moves the pager to the tapped page and then opens the same web detail page as the
		// picture button, using goodsDetail's wap link.
		bannerPager.setCurrentItem(position);
		Intent intent = new Intent(this, BaseWebViewActivity.class);
		intent.putExtra("title", "图文详情");
		intent.putExtra("url", goodsDetail.getWap_link());
		startActivity(intent);
	}

	/**
	 * Returns the banner pager as the view that ViewpagerInListView's touch listener asks for,
	 * which is null until initBanner has run.
	 */
	@Override
	public View getHeaderView() {
		return bannerPager;
	}

	/**
	 * Cancelling the timer stops onTick and onFinish from writing to views after the activity is
	 * destroyed; the share image reference is dropped here too.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		shareImage = null;
	}
}
