/*
 * Builds the home screen: a header holding an auto-scrolling banner with dot indicators, an
 * entry-icon grid, a newest-lottery grid, countdown widgets and four sort tabs, placed above a
 * paged goods grid that supports pull-to-refresh and load-more. onActivityCreated starts the
 * banner, icon, goods, newest-lottery and message-count requests together. Their results come back
 * through the callback interfaces this class implements, and those callbacks fill the adapters.
 * The fields page, refreshing and loadingMore coordinate paging and refresh, and loadingTicks
 * decides when the shared loading dialog may close. The host activity must implement
 * IndexViewCallback, and a local cart broadcast receiver is registered only between onStart and
 * onStop.
 */
package com.jaldavo.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import cn.iwgang.countdownview.CountdownView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jaldavo.R;
import com.jaldavo.adapter.CategoryAdapter;
import com.jaldavo.adapter.GoodsAdapter;
import com.jaldavo.adapter.NewestLotteryAdapter;
import com.jaldavo.adapter.TimeSpikeAdapter;
import com.jaldavo.adapter.ViewPagerAdapter;
import com.jaldavo.activity.BaseWebViewActivity;
import com.jaldavo.activity.GoodsDetailActivity;
import com.jaldavo.activity.GoodsListActivity;
import com.jaldavo.activity.LoginWindowActivity;
import com.jaldavo.activity.ShareActivity;
import com.jaldavo.bean.Alist;
import com.jaldavo.bean.BannerBean;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanBestNewList;
import com.jaldavo.bean.BeanBestNewObject;
import com.jaldavo.bean.CategoryListBean;
import com.jaldavo.bean.GoodsObjectBean;
import com.jaldavo.bean.GoodsObjectBean.DataBean.ListBean;
import com.jaldavo.bean.MessageCountBean;
import com.jaldavo.bean.WinMessageListBean;
import com.jaldavo.callback.BannerListCallback;
import com.jaldavo.callback.CategoryListCallback;
import com.jaldavo.callback.GoodsObjectCallback;
import com.jaldavo.callback.IndexViewCallback;
import com.jaldavo.callback.MessageCountCallback;
import com.jaldavo.callback.MessageListCallback;
import com.jaldavo.callback.NewestLotteryCallback;
import com.jaldavo.constants.UrlConstants;
import com.jaldavo.dialog.LoadingDialogs;
import com.jaldavo.request.AddListRequest;
import com.jaldavo.request.EightIconRequest;
import com.jaldavo.request.LotteryListRequest;
import com.jaldavo.request.MessageCountLoader;
import com.jaldavo.request.NewestLotteryRequest;
import com.jaldavo.request.SlideListApi;
import com.jaldavo.request.TypeGoodsListRequester;
import com.jaldavo.util.AnimationHelper;
import com.jaldavo.util.ImageLoaderUtil;
import com.jaldavo.util.JumpHelper;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.SesameHelper;
import com.jaldavo.util.ToastUtil;
import com.jaldavo.newapk.activity.RechargeNewActivity;
import com.jaldavo.view.HomeViewGrid;
import com.jaldavo.view.headviewpage.AutoScrollViewPager;
import com.jaldavo.view.loadmoregridview.GridViewWithHeaderAndFooter;
import com.jaldavo.view.loadmoregridview.LoadMoreGridViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页Fragment
 */
public class HomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
		AdapterView.OnItemClickListener, ViewSwitcher.ViewFactory, NewestLotteryAdapter.CountdownFinishListener,
		GoodsAdapter.GoodsItemCallback, CategoryListCallback,
		MessageCountCallback, BannerListCallback, NewestLotteryCallback, MessageListCallback, GoodsObjectCallback,
        GridViewWithHeaderAndFooter.OnTouchInViewListener {
	/**
	 * Next goods page to request. refreshAll and refreshGoods reset it to 1, and a goods response
	 * increments it only while pages remain.
	 */
	int page = 1;// 当前页

	// 等待显示标记
	private int loadingTicks = 0;

	/**
	 * Set in initViews and used later by makeView, so makeView needs initViews to have run first.
	 */
	private LayoutInflater inflater;

	/**
	 * Both lists are rebuilt from scratch on every initBanner call, and index i of dotImages
	 * matches banner page i.
	 */
	private List<View> bannerViews;
	private List<ImageView> dotImages;
	/**
	 * Index of the dot that currently shows the selected image. selectDot swaps it from this value
	 * to the new page.
	 */
	private int currentDot = 0;
	private Resources resources;

	private TextSwitcher winMessageSwitcher;
	/**
	 * Static, so it is shared by every instance of this fragment. makeView treats null as "not
	 * loaded yet".
	 */
	private static List<WinMessageListBean> winMessageList;
	/**
	 * -1 means no message is selected, and makeView then leaves the text empty.
	 */
	private int winMessageIndex = -1;

	SlideListApi homePresenter;
	public LotteryListRequest presenter;
	NewestLotteryRequest messagePresenter;
	NewestLotteryAdapter newestLotteryAdapter;
	TypeGoodsListRequester goodsListPresenter;

	GoodsAdapter goodsAdapter;

	private LoadMoreGridViewContainer loadMoreContainer;
	
	/**
	 * Replaced by each successful banner response. BannerClickListener looks up its entry by page
	 * index when clicked.
	 */
	private List<BannerBean> bannerList;

	/**
	 * True while a newest-lottery request is in flight. onFinish checks it so that only one
	 * request runs at a time, and both the success and error callbacks clear it.
	 */
	boolean loadingMore = false;

	/**
	 * When true, the goods response clears old items before appending, finishRefresh completes the
	 * pull gesture instead of closing the dialog, and the refresh methods skip showing the dialog.
	 */
	boolean refreshing = false;// 是否正在刷新

	boolean bannerLoaded = false;// 是否加载过banner

	/**
	 * Static reference to the most recently created instance, assigned in onCreate.
	 */
	public static HomeFragment instance = null;// 单例引用
	/**
	 * Sort key passed with every goods request, so the first page and later pages all use the same
	 * order.
	 */
	String sortType = "renqi";// 排序类型(默认人气)
	private String sortOrder = "0";// 排序顺序
	private LinearLayout dotsLayout;
	private LinearLayout rightDots;
	private ImageView searchIcon;

	private ImageView callIcon;
	/**
	 * Main goods grid. The whole header view is added to it, so the banner and entries scroll
	 * along with the goods.
	 */
	GridViewWithHeaderAndFooter goodsGrid;

	/**
	 * Host activity, cast in onAttach and cleared in onDetach. Callbacks check it for null because
	 * a response can arrive after detach.
	 */
	private IndexViewCallback listener;

	private LinearLayout leftDots;

	PtrClassicFrameLayout refreshLayout;

	private View rootView;

	private ImageView closeIcon;

	private GridViewWithHeaderAndFooter newestLotteryGrid;

	private TextView showMoreText;
	private View headerView;
	private HomeViewGrid categoryGrid;

	/**
	 * Entry data kept from the icon response, so item clicks can be resolved by position.
	 */
	List<CategoryListBean> categoryList;

	boolean messageLoaded = false;// 是否拉取消息数量
	boolean categoryLoaded = false;// 是否加载过入口图标
	/**
	 * Passed unchanged to every goods request along with sortType and page.
	 */
	boolean flagLoaded = false;
	private List<TextView> tabTexts;
	private List<LinearLayout> tabLayouts;
	private Dialog loadingDialog;
	private CategoryAdapter categoryAdapter;
	private FrameLayout bannerFrame;
	/**
	 * Read from the display in initWindowSize and used to size the banner in initViews.
	 */
	private int screenWidth;// 屏幕宽度
	private int screenHeight;// 屏幕高度
	private LocalBroadcastManager localBroadcastManager;
	/**
	 * Created and registered in onStart and unregistered in onStop.
	 */
	private BroadcastReceiver cartReceiver;
	private AddListRequest addCartPresenter;// 加入购物车请求类
	TextView bannerErrorText;// banner错误提示

	/**
	 * Banner pager. It is also returned from getTouchView, and onResume and onPause start and stop
	 * its auto-scroll.
	 */
	private AutoScrollViewPager bannerPager;
	/**
	 * Runs the image-fly animation in onItemImageClick and is released in onLowMemory.
	 */
	private AnimationHelper windowHelper;// 图片动画控制帮助类
	private List<NetworkImageView> bannerImageViews;
	private int selectedTab = 0;

	MessageCountLoader userPresenter;

	ImageView upArrow;
	ImageView downArrow;

	private SesameHelper deviceHelper;
	private String uidCache;
	private String tokenCache;

	private ListView listView;
	/**
	 * Countdown parts that countdownTick decrements. The lowest unit wraps at 59, so each higher
	 * unit drops by one after every 60 ticks.
	 */
	long hours = 0, minutes = 0, seconds = 0, tenths = 0;
	boolean countdownRunning = true;
	// 倒计时Handler
	Handler countdownHandler = new HomeCountdownHandler(this);
	/**
	 * Looked up in initCountdownViews from the header layout.
	 */
	private CountdownView countdownView;
	private List<Alist> alist;
	TextView countText1;
	TextView countText2;
	TextView countText3;
	TextView countText4;
	private LinearLayout layoutNewest;
	private TimeSpikeAdapter countdownPresenter;
	private RelativeLayout miaoshaLayout;
	private View red_line_miaosha;
	private RelativeLayout miaoshaContainer;
	private View red_line;
	private TextView titleText;
	private TextView subtitleText;

	boolean isClearData = false;

	/**
	 * Fails fast with a RuntimeException when the host does not implement IndexViewCallback,
	 * because onCreateView and the count callback both depend on listener.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof IndexViewCallback) {
			listener = (IndexViewCallback) context;
		} else {
			throw new RuntimeException(context.toString()
					+ " must implement OnFragmentInteractionListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	/**
	 * Paired with onStop, so the cart receiver is only registered while the fragment is visible.
	 */
	@Override
	public void onStart() {
		super.onStart();
		registerCartReceiver();
	}

	@Override
	public void onStop() {
		super.onStop();
		unregisterCartReceiver();
	}

	/**
	 * Publishes this instance through the static field before any view exists.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}

	/**
	 * initWindowSize must run here, before onActivityCreated calls initViews, because the banner
	 * height is computed from screenWidth. listener.getView() relies on onAttach having set
	 * listener already.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_home, container, false);
		initWindowSize();
		windowHelper = new AnimationHelper(getActivity(), listener.getView(), getActivity().getWindow());
		windowHelper.start();
		deviceHelper = new SesameHelper();
		return rootView;
	}

	/**
	 * Uses the display's reported width and height in pixels. These are the raw size values, not
	 * an inset-adjusted area.
	 */
	private void initWindowSize() {
		WindowManager wm = getActivity().getWindowManager();
		screenWidth = wm.getDefaultDisplay().getWidth();
		screenHeight = wm.getDefaultDisplay().getHeight();
	}

	/**
	 * initViews must come first, because every request callback writes into views and adapters
	 * created there. The loading dialog is shown before the requests start, and the callbacks
	 * later close it. loadingMore is set before the newest-lottery fetch, so an early onFinish
	 * cannot start a second fetch.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		loadingDialog = LoadingDialogs.createLoadingDialog(getActivity(), "加载中");
		LoadingDialogs.showLoadingDialog(loadingDialog);
		homePresenter = new SlideListApi();
		homePresenter.fetchSlideList(this, getActivity());
		categoryPresenter = new EightIconRequest();
		categoryPresenter.loadEightIcons(this, getActivity());
		goodsListPresenter = new TypeGoodsListRequester();
		goodsListPresenter.loadTypeGoods(sortType, page, flagLoaded, this, getActivity());
		messagePresenter = new NewestLotteryRequest();
		loadingMore = true;
		messagePresenter.fetchNewestLottery(3, 1, this, getActivity());
		addCartPresenter = new AddListRequest();
		userPresenter = new MessageCountLoader();
		// Stored uid, which may be null when nobody has logged in. It is passed unchanged to the
		// message-count request.
		String uid = PreferenceUtil.getString(getActivity(), "uid");
		userPresenter.loadMessageCount(uid, getActivity(), this);
	}

	/**
	 * Entry-icon request object, created in onActivityCreated.
	 */
	EightIconRequest categoryPresenter;

	/**
	 * Looks up and wires every view in the root layout and the inflated header, and creates the
	 * goods and newest-lottery adapters. It must finish before any request callback runs.
	 */
	@SuppressWarnings("deprecation")
	public void initViews() {
		resources = getResources();
		tabLayouts = new ArrayList<LinearLayout>();
		tabTexts = new ArrayList<TextView>();
		bannerImageViews = new ArrayList<NetworkImageView>();
		searchIcon = (ImageView) rootView.findViewById(R.id.search);
		searchIcon.setOnClickListener(new HomeSearchClickListener(this));
		callIcon = (ImageView) rootView.findViewById(R.id.call_phone);
		callIcon.setOnClickListener(new CallPhoneClickListener(this));
		refreshLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.refreshView);
		loadMoreContainer = (LoadMoreGridViewContainer) rootView.findViewById(R.id.load_more_grid_view);
		// Turns on automatic load-more, including the loading indicator for the first page. The
		// container's state is reset before LoadMoreHandler is attached.
		loadMoreContainer.setAutoLoadMore(true);
		loadMoreContainer.setShowLoadingForFirstPage(true);
		loadMoreContainer.reset();
		loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler(this));
		goodsGrid = (GridViewWithHeaderAndFooter) rootView.findViewById(R.id.gridView);
		inflater = LayoutInflater.from(getActivity());
		// The header is inflated without a parent because goodsGrid.addHeaderView adds it as a
		// header row further down.
		headerView = inflater.inflate(R.layout.homeheadview, null, false);
		headerView.findViewById(R.id.fragmentt_classfy_renqi).setOnClickListener(new RenqiSortClickListener(this));
		headerView.findViewById(R.id.fragmentt_classfy_zuixin).setOnClickListener(new ZuixinSortClickListener(this));
		headerView.findViewById(R.id.fragmentt_classfy_shengyurenshu).setOnClickListener(new RemainSortClickListener(this));
		headerView.findViewById(R.id.fragmentt_classfy_zongrenshu).setOnClickListener(new TotalSortClickListener(this));

		upArrow = (ImageView) headerView.findViewById(R.id.iv_up);
		downArrow = (ImageView) headerView.findViewById(R.id.iv_down);

		bannerPager = (AutoScrollViewPager) headerView.findViewById(R.id.bannerPager);
		categoryGrid = (HomeViewGrid) headerView.findViewById(R.id.gridView);
		bannerFrame = (FrameLayout) headerView.findViewById(R.id.fl_layou);
		// Keeps the banner at a 375:140 aspect ratio. For example, a 1080-pixel-wide screen gives
		// 1080 * 140 / 375 = 403 pixels of height after integer division.
		ViewGroup.LayoutParams params = bannerPager.getLayoutParams();
		params.width = screenWidth;
		params.height = screenWidth * 140 / 375;
		bannerPager.setLayoutParams(params);
		// Lets the grid ask for the banner pager through getTouchView.
		goodsGrid.setOnTouchInViewListener(this);
		goodsGrid.addHeaderView(headerView);
		bannerErrorText = (TextView) headerView.findViewById(R.id.bannerError);
		// Tapping the banner error text is handled by BannerErrorClickListener.
		bannerErrorText.setOnClickListener(new BannerErrorClickListener(this));

		RelativeLayout layout = (RelativeLayout) headerView.findViewById(R.id.layout_newest_lottery);
		showMoreText = (TextView) layout.findViewById(R.id.newest_lottery_show_more_text_view);
		newestLotteryGrid = (GridViewWithHeaderAndFooter) layout.findViewById(R.id.newest_lottery_grid_view);
		// The adapter reports countdown completion back to onFinish through setListener(this).
		newestLotteryAdapter = new NewestLotteryAdapter(getActivity());
		newestLotteryAdapter.setListener(this);
		newestLotteryGrid.setAdapter(newestLotteryAdapter);
		showMoreText.setOnClickListener(new ShowMoreClickListener(this));
		newestLotteryGrid.setOnItemClickListener(new HomeItemClickListener(this));
		goodsAdapter = new GoodsAdapter(getActivity(), this);
		goodsGrid.setAdapter(goodsAdapter);
		goodsGrid.setOnItemClickListener(this);
		// Enables pull-to-refresh. The refresh gesture goes to HomeRefreshListener, which holds
		// this fragment.
		refreshLayout.setPullEnabled(true);
		refreshLayout.setLastUpdateTimeRelateObject(this);
		refreshLayout.setPtrHandler(new HomeRefreshListener(this));
		
		initCountdownViews();
	}

	/** 初始化控件*/
	private void initCountdownViews() {
		// 获取缓存uid	
		PreferenceUtil.getString(getActivity(), "uid");
		// Looks up the countdown and seckill header views. Nothing is bound to them here.
		listView = (ListView) headerView.findViewById(R.id.lv_list);
		countdownView = (CountdownView) headerView.findViewById(R.id.cv_countdownViewTest4);
		miaoshaLayout = (RelativeLayout) headerView.findViewById(R.id.ln_miaosha);
		red_line_miaosha = headerView.findViewById(R.id.red_line_miaosha);
		miaoshaContainer = (RelativeLayout) headerView.findViewById(R.id.rl_miaosha);
		red_line = headerView.findViewById(R.id.red_line);
		titleText = (TextView) headerView.findViewById(R.id.tv_title);
		subtitleText = (TextView) headerView.findViewById(R.id.subtitle);
		
	}
	
   /** 设置listView填充 */
   public void setListViewHeight(ListView listView) {    // 得到ListView适配器     
	   // Sizes the ListView to show every row with no scrolling of its own. It returns early when
	   // there is no adapter.
	   ListAdapter listAdapter = listView.getAdapter();    
	   if (listAdapter == null) {        
		   return;    
		    }    
	   int totalHeight = 0;
	   // 遍历所有条目，获取总高度
	   for (int i = 0, len = listAdapter.getCount(); i < len; i++) {     
		   // Each row is built and measured on its own, so this costs one getView call per item.
		   View listItem = listAdapter.getView(i, null, listView);     
		   // 手动测量所有条目的高度    
		   listItem.measure(0, 0);   
		   // 累加条目的高度    
		   totalHeight += listItem.getMeasuredHeight();
	   }   
	 
	   ViewGroup.LayoutParams params = listView.getLayoutParams();  
	   //    设置ListView高度：分隔线*（条目数量总数  - 1）+ 条目总高度    
	   params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));     
	   listView.setLayoutParams(params);
   }

	// 开启线程
	private void startCountdownThread() {
		// 开启倒计时线程
		new Thread(new CountdownTask(this)).start();
	}

	/**
	 * 更新倒计时
	 */
	final void countdownTick() {
		// Decrements the lowest unit and borrows upward. For example, 1:00:00:00 becomes
		// 0:59:59:59: tenths goes to -1 and wraps to 59, seconds wraps to 59, minutes wraps to 59,
		// and hours drops to 0.
		--tenths;
		if (tenths < 0) {
			--seconds;
			tenths = 59;
			if (seconds < 0) {
				seconds = 59;
				--minutes;
				if (minutes < 0) {
					minutes = 59;
					hours--;
				}

			}
		}
	}

	private void clearCountdown() {
	}

	/**
	 * 中奖消息切换视图
	 */
	@Override
	public View makeView() {
		// Factory for the win-message TextSwitcher. Each new view shows the loading text while the
		// list is null, or the selected message when winMessageIndex is not -1.
		TextView mTextView = (TextView) inflater.inflate(R.layout.winmessage,
				null);
		mTextView.setTextSize(12);
		if (winMessageList == null) {
			mTextView.setText("正在加载中。。。");
		} else {
			if (winMessageIndex != -1) {
				mTextView.setText(winMessageList.get(winMessageIndex)
						.getContent());
			}
		}
		return mTextView;
	}

	/**
	 * Opens goods detail for the tapped goods item. Both branches send id and issue, and only
	 * goods with is_yanchi other than 1 also send default_renci.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
		ListBean bean = goodsAdapter.getItemBean(position);
		if (bean.getIs_yanchi() == 1) {// 如果是延迟开奖的商品
			intent.putExtra("id", bean.getId());
			intent.putExtra("issue", bean.getQishu());
			startActivity(intent);
		} else {
			intent.putExtra("id", bean.getId());
			intent.putExtra("issue", bean.getQishu());
			intent.putExtra("default", bean.getDefault_renci());
			startActivity(intent);
		}
	}

	/** 首页广告及其控制代码 **/
	private void initBanner() {
		// Rebuilds the banner from bannerList. It clears the old dots, adds one dot and one
		// network image per entry, then installs a new adapter at page 0.
		bannerViews = new ArrayList<View>();
		dotImages = new ArrayList<ImageView>();
		LinearLayout layout = (LinearLayout) headerView.findViewById(R.id.dots);
		layout.removeAllViewsInLayout();
		
		for (int i = 0; i < bannerList.size(); i++) {
			addDotIndicator(i, layout);
			// When the fragment is detached, both the dot and the image are skipped for that
			// entry, so the page list can end up shorter than bannerList.
			if (getActivity() != null) {
				NetworkImageView imageView = new NetworkImageView(getActivity());
				ImageLoader loader = ImageLoaderUtil.getImageLoader();
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				imageView.setImageUrl(bannerList.get(i).getImg(), loader);
				imageView.setClickable(true);
				imageView.setOnClickListener(new BannerClickListener(i));
				bannerViews.add(imageView);
			}
		}

		ViewPagerAdapter adapter = new ViewPagerAdapter(bannerViews);
		bannerPager.setAdapter(adapter);
		bannerPager.setCurrentItem(0);
		bannerPager.addOnPageChangeListener(this);
		// Keeps every page alive offscreen, so images are not reloaded as the pager cycles.
		// Auto-scroll advances every 10 seconds.
		bannerPager.setOffscreenPageLimit(bannerList.size());
		bannerPager.startAutoScroll(10 * 1000);
	}

	/**
	 * Click handler for one banner page. It holds the page index and uses it to read the matching
	 * BannerBean when clicked.
	 */
	public class BannerClickListener implements View.OnClickListener {
		private int position;

		public BannerClickListener(int optionIndex) {
			Log.e("optionIndex", "" + optionIndex);
			this.position = optionIndex;
		}

		@Override
		public void onClick(View v) {
			// Only the first five positions log an analytics event, each under its own event id.
			if(getActivity()!=null){
				switch (position) {
				case 0:
					MobclickAgent.onEvent(getActivity(), "HomeClickBanner1");
					break;

				case 1:
					MobclickAgent.onEvent(getActivity(), "HomeClickBanner2");
					break;
				case 2:
					MobclickAgent.onEvent(getActivity(), "HomeClickBanner3");

					break;
				case 3:
					MobclickAgent.onEvent(getActivity(), "HomeClickBanner4");

					break;
				case 4:
					MobclickAgent.onEvent(getActivity(), "HomeClickBanner5");

					break;
				default:
					break;
				}
			}
			
			Log.e("optionIndex", "" + position);
			Map<String, String> params = null;
			BannerBean adv = bannerList.get(position);
			// slide_type is parsed as an integer, so a non-numeric value throws
			// NumberFormatException. Types 0 to 3 fill params for a web page, goods detail, search
			// or goods list. Any other type passes an empty map.
			int type = Integer.valueOf(adv.getSlide_type());
			params = new HashMap<String, String>();
			if (type == 0) {
				params.put("title", adv.getTitle());
				if (PreferenceUtil.getString(getActivity(), "uid") != null) {
					params.put("url", adv.getLink());
				}else{
					params.put("url", adv.getLink());
				}
			} else if (type == 1) {
				//商品详情页
				params.put("id", adv.getShopid());
				params.put("issue", adv.getQishu());
				params.put("default", adv.getDefault_renci());
			} else if (type == 2) {
				//搜索
				params.put("key",adv.getKeywords());
				params.put("keyIsShows", "0");
			} else if (type == 3) {//商品列表
				params.put("title", adv.getTitle());
				params.put("cateid", adv.getCateid());
			}
			// JumpHelper.jump receives the slide type together with the params map built above.
			JumpHelper.jump(getActivity(), Integer.valueOf(type), params);
		}
	}

	/**
	 * Adds one 10 x 10 dot with 5-pixel side margins. Position 0 starts selected, to match
	 * setCurrentItem(0). Nothing is added when the fragment is detached.
	 */
	private void addDotIndicator(int position, LinearLayout layout) {
		if(getActivity()!=null){
			ImageView imageView = new ImageView(getActivity()
					.getApplicationContext());
			imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
			if (position == 0) {
				imageView.setImageResource(R.mipmap.ad_dot_selected);
			} else {
				imageView.setImageResource(R.mipmap.ad_dot);
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.leftMargin = 5;
			params.rightMargin = 5;
			layout.addView(imageView, params);
			dotImages.add(imageView);
		}
	}

	/**
	 * Unselects the previously selected dot and selects the new one, so exactly one dot shows the
	 * selected image.
	 */
	private void selectDot(int position) {
		dotImages.get(currentDot).setImageResource(R.mipmap.ad_dot);
		currentDot = position;
		dotImages.get(currentDot).setImageResource(R.mipmap.ad_dot_selected);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	/**
	 * Keeps the dot indicator in step with the banner page that is currently shown.
	 */
	@Override
	public void onPageSelected(int position) {
		selectDot(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * Handles the newest-lottery response. loadingMore is cleared first, so a later countdown
	 * finish can fetch again even when the status is not 1.
	 */
	@Override
	public void onSuccess(BaseObjectBean result) {
		loadingMore = false;
		if (result != null) {
			if (result.getStatus() == 1) {
				BeanBestNewObject data = (BeanBestNewObject) result.getData();
				ArrayList<BeanBestNewList> list = (ArrayList<BeanBestNewList>) data.getList();
				if (list != null) {
					newestLotteryAdapter.setItems(list);
				}
			}
		}
	}

	@Override
	public void onNewestLotteryError(VolleyError volleyError) {
		loadingMore = false;
	}

	/**
	 * Called when a newest-lottery countdown ends. It fetches again with arguments 3 and 1, unless
	 * a fetch is already running.
	 */
	@Override
	public void onFinish() {
		if (!loadingMore) {// 避免加载或刷新后在其结束前请求
			loadingMore = true;
			messagePresenter.fetchNewestLottery(3, 1, this, getActivity());
		}

	}
  

	/**
	 * Resets to page 1 and reloads the goods and the banner. The entry icons and newest lottery
	 * are not reloaded. The dialog appears only when this is not a pull refresh.
	 */
	@SuppressWarnings("deprecation")
	final void refreshAll() {
		page = 1;
		goodsListPresenter.loadTypeGoods(sortType, page, flagLoaded, this, getActivity());
		homePresenter.fetchSlideList(this, getActivity());
		//刷新时不显示loading
		if (!refreshing) {
			loadingDialog = LoadingDialogs.createLoadingDialog(getActivity(), "加载中");
			LoadingDialogs.showLoadingDialog(loadingDialog);
		}
	}

	/**
	 * Same as refreshAll but reloads only the goods list, for example after the sort changes.
	 */
	final void refreshGoods() {
		page = 1;
		goodsListPresenter.loadTypeGoods(sortType, page, flagLoaded, this, getActivity());
		//刷新时不显示loading
		if (!refreshing) {
			loadingDialog = LoadingDialogs.createLoadingDialog(getActivity(), "加载中");
			LoadingDialogs.showLoadingDialog(loadingDialog);
		}
	}	

	/**
	 * 检查是否可以关闭等待响应框
	 */
	private void dismissLoading() {
		if (loadingTicks == 4) {
			LoadingDialogs.dismissLoadingDialog(loadingDialog);
		} else {
			loadingTicks++;
		}
	}

	// 首页广告
	@Override
	public void onBannerList(BaseListBean result) {
		if (result != null) {
			if (result.getStatus() == 1) {
				bannerLoaded = true;
				bannerErrorText.setVisibility(View.GONE);
				bannerList = result.getData();
				initBanner();// 加载Banner
			} else {
				bannerErrorText.setText(getResources()
						.getString(R.string.load_error));
				bannerErrorText.setVisibility(View.VISIBLE);
			}
		} else if (loadingDialog != null && loadingDialog.isShowing()) {
			LoadingDialogs.dismissLoadingDialog(loadingDialog);
		}
		dismissLoading();
	}

	/**
	 * Shows the same error text as a failed status and still counts toward dismissLoading.
	 */
	@Override
	public void onBannerError(VolleyError volleyError) {
		bannerErrorText.setText(getResources().getString(R.string.load_error));
		bannerErrorText.setVisibility(View.VISIBLE);
		dismissLoading();
	}


	/**
	 * Handles the entry-icon response. On status 1 it stores the list, binds a new CategoryAdapter
	 * and sets the click handler. Only a non-null result counts toward dismissLoading.
	 */
	@Override
	public void onSuccess(BaseListBean result) {
		if (result != null) {
			if (result.getStatus() == 1) {
				categoryLoaded = true;
				categoryList = result.getData();
				categoryAdapter = new CategoryAdapter(result.getData(), HomeFragment.this
						.getActivity());
				categoryGrid.setAdapter(categoryAdapter);
				categoryGrid.setOnItemClickListener(new CategoryItemClickListener(this));
			}
			dismissLoading();
		} else if (loadingDialog != null && loadingDialog.isShowing()) {
			LoadingDialogs.dismissLoadingDialog(loadingDialog);
		}
	}


	@Override
	public void onCategoryError(VolleyError volleyError) {
		dismissLoading();
	}


	/**
	 * Handles a goods page. A pull refresh clears old items before the new ones are appended.
	 */
	@Override
	public void onSuccess(GoodsObjectBean result) {
		if (result != null) {
			if (result.getStatus() == 1) {
				if (refreshing) {
					goodsAdapter.clearItems();
				}

				goodsAdapter.appendItems(result.getData().getList());

				// When page equals max_page, load-more is told there is no more data. Otherwise
				// page moves forward. For example, page 1 with max_page 3 leaves page 2 for the
				// next request.
				int currentPage = page;
				int maxPage = result.getData().getMax_page();
				if (currentPage == maxPage) {
					loadMoreContainer.loadComplete(false, false);
				} else {
					++page;
					loadMoreContainer.loadComplete(false, true);
				}
			} else {
				// A non-success status is passed to the load-more footer with the server message.
				loadMoreContainer.showError(result.getStatus(), result.getMessage());

			}
			finishRefresh();// 结束刷新
			dismissLoading();

		} else if (loadingDialog != null && loadingDialog.isShowing()) {
			LoadingDialogs.dismissLoadingDialog(loadingDialog);
		}

	}

	/**
	 * Network failure on the goods request. The footer shows an error with code 0, and any pull
	 * refresh is ended.
	 */
	@Override
	public void onError(VolleyError volleyError) {
		dismissLoading();
		loadMoreContainer.showError(0, "无法连接网络");
		finishRefresh();
	}

	/**
	 * 结束刷新响应
	 */
	private void finishRefresh() {
		if (refreshing) {
			refreshLayout.refreshComplete();
		} else if (loadingDialog != null && loadingDialog.isShowing()) {
			LoadingDialogs.dismissLoadingDialog(loadingDialog);
		}

		refreshing = false;
	}

	/**
	 * Starts the image-fly animation from the tapped item's position, then sends the add-to-list
	 * request with the stored uid and the item's default count.
	 */
	@Override
	public void onItemImageClick(final ListBean bean,
			final Drawable itemImageDrawable, final int[] coordinate) {
		// 启动图片飞入购物车动画
		windowHelper.startAnimation(itemImageDrawable, coordinate);
		String uid = PreferenceUtil.getString(getActivity(), "uid");
		addCartPresenter.addToList(uid, bean.getDefault_renci(), bean.getId(),
				this, getActivity());
	}

	/**
	 * On status 1 it forwards the returned count to the host and shows the add-success toast. Any
	 * other status shows the failure toast, and a null result does nothing.
	 */
	@Override
	public void onSuccess(MessageCountBean result) {
		if (result != null) {
			if (result.getStatus() == 1) {
				if (listener != null) {
					listener.onIndexChanged(result.getData()); // 更新购物车提示数量
				}
				ToastUtil.show(getActivity(), R.string.addlistsuccess);
			} else {
				ToastUtil.show(getActivity(), R.string.addlistfail);
			}

		}
	}

	/**
	 * Shows the add-failure toast when the request fails at the network level.
	 */
	@Override
	public void onError3(VolleyError volleyError) {
		ToastUtil.show(getActivity(), R.string.addlistfail);
	}

	/**
	 * Returns the banner pager to the goods grid's touch listener.
	 */
	@Override
	public View getTouchView() {
		return bannerPager;
	}

	/**
	 * Frees the animation helper's resources before the base class handles low memory.
	 */
	@Override
	public void onLowMemory() {
		windowHelper.release();
		super.onLowMemory();
	}

	/**
	 * Auto-scroll restarts with the same 10-second interval that initBanner uses.
	 */
	@Override
	public void onResume() {
		super.onResume();
		bannerPager.startAutoScroll(10 * 1000);
	}

	/**
	 * Stops auto-scroll so the pager does not advance while the fragment is paused.
	 */
	@Override
	public void onPause() {
		super.onPause();
		bannerPager.stopAutoScroll();
	}

	/**
	 * On status 1 it sends a global broadcast whose count extra is the number of messages. It
	 * needs the fragment to be attached.
	 */
	@Override
	public void onMessageList(BaseListBean result) {
		if (result != null) {
			if (result.getStatus() == 1) {
				messageLoaded = true;
				List<Alist> list = result.getData();
				Intent intent = new Intent();
				intent.setAction("messageStateChange");
				intent.putExtra("count", list.size());
				getActivity().sendBroadcast(intent);
			}
		}
	}

	@Override
	public void onMessageListError(VolleyError volleyError) {
	}
	
	/**
	 * Closes a dialog that is still showing before the view is destroyed. Any exception from the
	 * check or the dismiss is ignored, so teardown continues.
	 */
	@Override
	public void onDestroyView() {
		try{
			 if(loadingDialog != null && loadingDialog.isShowing()){
			 loadingDialog.dismiss();
			 }
		 }catch(Exception e){
		 }
		super.onDestroyView();
	}

	/**
	 * Registers a new CartBroadcastReceiver for the cart action with the local broadcast manager
	 * each time the fragment starts.
	 */
	private void registerCartReceiver() {
		localBroadcastManager = LocalBroadcastManager
				.getInstance(getActivity());
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("android.intent.action.CART_BROADCAST");
		cartReceiver = new CartBroadcastReceiver(this);
		localBroadcastManager.registerReceiver(cartReceiver, intentFilter);
	}

	/**
	 * Unregisters the receiver created in the most recent onStart.
	 */
	private void unregisterCartReceiver() {
		localBroadcastManager = LocalBroadcastManager
				.getInstance(getActivity());
		localBroadcastManager.unregisterReceiver(cartReceiver);
	}

	/**
	 * 入口点击事件
	 */
	@SuppressWarnings("deprecation")
	final void handleItemJump(int nativeKey, List<CategoryListBean> keyList, int position) {
		switch (nativeKey) {
		case 1:
			Intent intent = new Intent();
			intent.setAction("classfyfragmentt");
			getActivity().sendBroadcast(intent);
			break;
		case 2:
			Intent intent1 = new Intent(getActivity(),
					GoodsListActivity.class);
			intent1.putExtra("title", keyList.get(position).getName());
			intent1.putExtra("cateid", "-1");
			startActivity(intent1);
			break;
		case 3:
			Intent intent2 = new Intent(getActivity(), ShareActivity.class);
			intent2.putExtra("sid", 0);
			startActivity(intent2);
			break;
		case 4:
			Intent intent3 = new Intent();
			intent3.setClass(getActivity(),
					BaseWebViewActivity.class);
			intent3.putExtra("title",
					keyList.get(position).getName());
			intent3.putExtra("url", UrlConstants.QUESTION_URL);
			startActivity(intent3);
			break;
		case 5:
			Intent intent4 = new Intent();
			intent4.setAction("PkFragment");
			getActivity().sendBroadcast(intent4);
			break;
		case 6:
			Intent intent5 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent5.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent5.putExtra("title", keyList.get(position).getName());
			startActivity(intent5);
			break;
		case 7:
			Intent intent6 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent6.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent6.putExtra("title", keyList.get(position).getName());
			startActivity(intent6);
			break;
		case 8:
			Intent intent7 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent7.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent7.putExtra("title", keyList.get(position).getName());
			startActivity(intent7);
			break;
		case 9:// 发现
			Intent intent8 = new Intent();
			intent8.setAction("findfragment");
			getActivity().sendBroadcast(intent8);
			break;
		case 10:// 充值
			if (PreferenceUtil.getString(getActivity(), "uid") != null) {
				startActivity(new Intent(getActivity(), RechargeNewActivity.class));
			} else {
				startActivity(new Intent(getActivity(), LoginWindowActivity.class));
			}
			break;
		case 21:
			Intent intent11 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent11.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent11.putExtra("title", keyList.get(position).getName());
			startActivity(intent11);
			break;
		case 22:
			Intent intent22 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent22.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent22.putExtra("title", keyList.get(position).getName());
			startActivity(intent22);
			break;
		case 23:
			Intent intent23 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent23.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent23.putExtra("title", keyList.get(position).getName());
			startActivity(intent23);
			break;
		case 24:
			Intent intent24 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent24.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent24.putExtra("title", keyList.get(position).getName());
			startActivity(intent24);
			break;
		case 25:
			Intent intent25 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent25.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent25.putExtra("title", keyList.get(position).getName());
			startActivity(intent25);
			break;
		case 26:
			Intent intent26 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent26.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent26.putExtra("title", keyList.get(position).getName());
			startActivity(intent26);
			break;
		case 27:
			Intent intent27 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent27.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent27.putExtra("title", keyList.get(position).getName());
			startActivity(intent27);
			break;
		case 28:
            Intent intent28 = new Intent(getActivity(),
                    BaseWebViewActivity.class);
            intent28.putExtra("url", keyList.get(position)
                    .getLink_url_new());
            intent28.putExtra("title", keyList.get(position).getName());
            startActivity(intent28);
            break;
		case 29:
			Intent intent29 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent29.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent29.putExtra("title", keyList.get(position).getName());
			startActivity(intent29);
			break;
		case 30:
			Intent intent30 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent30.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent30.putExtra("title", keyList.get(position).getName());
			startActivity(intent30);
			break;
		case 31:
			Intent intent31 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent31.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent31.putExtra("title", keyList.get(position).getName());
			startActivity(intent31);
			break;
		case 32:
			Intent intent32 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent32.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent32.putExtra("title", keyList.get(position).getName());
			startActivity(intent32);
			break;
		case 33:
			Intent intent33 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent33.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent33.putExtra("title", keyList.get(position).getName());
			startActivity(intent33);
			break;
		case 34:
			Intent intent34 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent34.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent34.putExtra("title", keyList.get(position).getName());
			startActivity(intent34);
			break;
		case 35:
			Intent intent35 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent35.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent35.putExtra("title", keyList.get(position).getName());
			startActivity(intent35);
			break;
		case 36:
			Intent intent36 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent36.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent36.putExtra("title", keyList.get(position).getName());
			startActivity(intent36);
			break;
		case 37:
			Intent intent37 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent37.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent37.putExtra("title", keyList.get(position).getName());
			startActivity(intent37);
			break;
		case 38:
			Intent intent38 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent38.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent38.putExtra("title", keyList.get(position).getName());
			startActivity(intent38);
			break;
		case 39:
			Intent intent39 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent39.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent39.putExtra("title", keyList.get(position).getName());
			startActivity(intent39);
			break;
		case 40:
			Intent intent40 = new Intent(getActivity(),
					BaseWebViewActivity.class);
			intent40.putExtra("url", keyList.get(position)
					.getLink_url_new());
			intent40.putExtra("title", keyList.get(position).getName());
			startActivity(intent40);
			break;
		default:
			break;
		}
	}

	/**
	 * 切换标签点亮
	 */
	final void highlightTab(int idToLight) {
		int[] ids = { R.id.fragmentt_classfy_renqi, R.id.fragmentt_classfy_zuixin, R.id.fragmentt_classfy_shengyurenshu, R.id.fragmentt_classfy_zongrenshu  };
		int len = ids.length;
		int currentId = 0;
		for (int i = 0; i < len; ++i) {
			currentId = ids[i];
			Button button = (Button) headerView.findViewById(currentId);
			if (currentId == idToLight) {
				button.setTextColor(Color.parseColor("#d1324d"));
			} else {
				button.setTextColor(Color.parseColor("#363636"));
			}
		}
	}
		
}
