/*
 * Shows one PK-style item issue: it fetches the item detail, fills a header view that sits above a
 * paged participant list, and switches the header and bottom bar between ongoing, countdown, won
 * and stopped layouts according to the reply's tag. The class is itself the callback for the
 * detail, participant-page, message-count, countdown, reload and banner events, so these flows
 * meet through shared fields: goodsDetail, currentPage, pkType, countDown and the banner lists.
 * initViews must run before any request goes out, because every callback writes into the views it
 * binds. Each successful detail reply empties the participant adapter and resets currentPage to 1.
 * After that, rows come only from load-more requests, one page per successful reply.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.jaldavo.callback.GoodsDetailCallback;
import com.jaldavo.callback.JoinPeopleCallback;
import com.jaldavo.callback.MessageCountCallback;
import com.jaldavo.request.AddListRequest;
import com.jaldavo.request.GoodsDetailRequest;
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
import com.jaldavo.view.loadmoregridview.LoadMoreContainer;
import com.jaldavo.view.loadmoregridview.LoadMoreHandler;
import com.jaldavo.view.loadmoregridview.LoadMoreListViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;
import com.jaldavo.view.refresh.PtrDefaultHandler;
import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Implementing these interfaces lets the activity pass itself as the listener for page changes,
 * participant row clicks, the detail request, the message-count and add-to-list replies,
 * participant pages, countdown ticks, the error view's reload, touch handling in the list and taps
 * on the banner.
 */
public class PkGoodsDetailActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, GoodsDetailCallback,
        MessageCountCallback, JoinPeopleCallback, CountDownHelper.OnCountDownListener,
        NetErrorView.OnReloadListener, ViewpagerInListView.OnTouchInViewListener,
        HeadViewPager.OnStartActivityListener {

    private boolean hasLoaded = false;
    /**
     * Item id from the "id" extra. It keys the detail request, every participant page request, the
     * share link and the show-order screen.
     */
    String goodsId;
    /**
     * Stays null until the first detail reply with status 1. winAgo, picture, calculateDetial,
     * moreNumber, winMessage, onStartActivity, goNewIssue and showPopwindow all read it, so they
     * rely on a successful load having happened first.
     */
    GoodsDetailBean goodsDetail;
    GoodsDetailRequest goodsDetailRequest;
    JoinPeopleApi cartRequest;

    private RelativeLayout rootView;
    private TextView goingIssueText, stateText, nameText;
    private RelativeLayout totalAndRemainderLayout;
    private TextView totalText, remainderText;// 进度类，包括期数，状态，进度条和人次
    private ProgressBar progressBar;
    private ImageView tenImage;// 十元专区标志
    private ImageView pkProgress1, pkProgress2, pkProgress3, pkProgress4,
            pkProgress5, zskjImage;
    private LinearLayout progressLayout;
    private RelativeLayout countDownLayout;
    private TextView countDownIssue, countDownTime;// 倒计时类
    private TextView winTopText, winNameText, winIdText, winIssueText,
            winJoinCountText, winTimeText, winNumberText;// 揭晓类，上部文字描述
    private RelativeLayout winUserMessageLayout, winBottomLayout;
    private NetworkImageView produceImage;// 揭晓类，中部获奖人信息
    private TextView stopText, startTimeText;
    private TextView noJoinText, joinCountText, moreLuckNumberText;// 个人信息类
    private TableLayout luckNumbersTable;
    private List<TextView> luckNumberViews;
    private NetErrorView netErrorView;

    private RelativeLayout bottomLayout;// 底部布局
    private LinearLayout addLayout;// 加入购物车
    private TextView nextButton, goNextButton;
    private ImageView shoppingCartIcon;
    private TextView addToListButton, goodsAddListButton;
    TextView listCountView;
    private String title, subTitle;
    private int isActivity; // 是否是秒杀
    private int activityId; // 秒杀活动ID
    /**
     * Arrives from the "pk" extra and may be null. showProgress then fills it from the reply's
     * is_pk, and goNewIssue passes it on, so later issues keep the same split.
     */
    private String pkType; // PK值
    private int pkCount; // 每一份的人次
    /**
     * Falls back to "1" in onCreate when the extra is missing or empty. On each detail reply it is
     * replaced by the reply's default and clamped to the places still left.
     */
    private String defaultNumber; // 默认购买的人次
    PtrClassicFrameLayout refreshLayout;

    private List<View> bannerViews;
    private HeadViewPager bannerPager;
    private LinearLayout headView;

    LoadMoreListViewContainer loadMoreContainer;
    ViewpagerInListView joinPeopleListView;// 夺宝名单
    private JoinPeopleAdapter joinPeopleAdapter;

    private Resources resources;

    /**
     * Read from the "finish" extra, defaulting to 0. Only the value 2 changes what back() does.
     */
    private int finishType;

    private List<ImageView> dotViews;

    /**
     * Set once initBanner has run, so a pull-to-refresh reuses the pages and dots that already
     * exist instead of adding a second set.
     */
    private boolean bannerInitialized = false;

    private ImageLoader imageLoader = ImageLoaderUtil.getImageLoader();

    /**
     * This is the page number for the next participant request. It starts at 1 and is reset to 1
     * when a detail reply arrives or the countdown finishes.
     */
    int currentPage = 1; // 夺宝名单当前请求页数
    private CountDownHelper countDown; // 倒计时
    /**
     * Index of the highlighted dot. It starts at 0 to match addDot, which draws the dot at index 0
     * as selected.
     */
    private int currentDotIndex = 0; // 当前广告栏index

    /**
     * issue comes from the "issue" extra and is only forwarded to the number-detail screen. uid is
     * read from preferences once and sent with every detail request.
     */
    String issue, uid; // 期数和用户ID

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pk_goods_detail);
        goodsId = getIntent().getStringExtra("id");
        finishType = getIntent().getIntExtra("finish", 0);
        pkType = getIntent().getStringExtra("pk");
        issue = getIntent().getStringExtra("issue");
        uid = PreferenceUtil.getString(this, "uid");
        Log.e("PK", "pk---" + uid);
        defaultNumber = getIntent().getStringExtra("default");
        // Both a missing extra and an empty string give the same fallback of one entry.
        if (defaultNumber == null || defaultNumber.equals("")) {
            defaultNumber = "1";
        }

        // Views are bound before the detail and message-count requests start, since their
        // callbacks set text and visibility on these fields.
        initViews();
        ActivityUtil.addActivity(this);
        goodsDetailRequest = new GoodsDetailRequest();
        goodsDetailRequest.requestGoodsDetail(goodsId, uid, this, this);// 请求商品信息
        cartRequest = new JoinPeopleApi();

        // Created here because showPopwindow uses it, and that handler can only be reached after
        // the layout is shown.
        addToCartRequest = new AddListRequest();

        // 请求列表条数
        MessageCountLoader messageCountLoader = new MessageCountLoader();
        String userId = PreferenceUtil.getString(getApplicationContext(), "uid");
        // This anonymous callback only updates the list badge and broadcasts the count. The
        // add-to-list toasts live in the activity's own onSuccess and onError3, so a failure here
        // is silently ignored.
        messageCountLoader.requestMessageCount(userId, this, new MessageCountCallback() {
            @Override
            public void onSuccess(MessageCountBean result) {
                if (result != null) {
                    if (result.getStatus() == 1) {
                        Intent intent = new Intent();
                        intent.setAction("messageStateChange");
                        intent.putExtra("count", result.getData());
                        // Badge example: a count of 3 shows "3"; a count of 0 or below hides the
                        // badge and resets its text to "0".
                        if (result.getData() > 0) {
                            listCountView.setVisibility(View.VISIBLE);
                            listCountView.setText("" + result.getData());
                        } else {
                            listCountView.setVisibility(View.GONE);
                            listCountView.setText("0");
                        }
                        // The broadcast goes out for every status-1 reply, including a zero count,
                        // so listeners elsewhere can clear their own badges too.
                        sendBroadcast(intent);
                    }
                }
            }

            @Override
            public void onError3(VolleyError error) {

            }
        });
    }

    private void initViews() {
        hasLoaded = false;
        listCountView = (TextView) findViewById(R.id.listCount);
        // The header is inflated without a parent, and findViewById on it works before it is
        // attached. It becomes the list's first row further down.
        headView = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.pk_goods_detail_head_view, null);
        resources = getResources();

        // 标题栏
        TextView titleText = (TextView) findViewById(R.id.title);// 标题
        ImageView shareIcon = (ImageView) findViewById(R.id.shareIcon);// 分享
        titleText.setText(R.string.activity_goods_detail);
        // The share image is decoded once per initViews from a bundled drawable and reused by
        // every tap on the share icon.
        UMImage shareImage = new UMImage(this,
                BitmapFactory.decodeResource(getResources(), R.mipmap.logo_share));
        // The share link is built on each tap, from goodsId and pkType as the detail reply left them.
        shareIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String targetUrl = "http://www.shop.example/yungou/new/autumn/#/shopDetails?partner=ZL888ANDROID&id="
                        + goodsId + "&pk=" + pkType;
                new ShareAction(PkGoodsDetailActivity.this)
                        .withTargetUrl(targetUrl).withMedia(shareImage)
                        .setCallback(shareListener).open();
            }
        });

        // 首部
        rootView = (RelativeLayout) findViewById(R.id.rootView);// 根布局
        stateText = (TextView) headView.findViewById(R.id.state);
        nameText = (TextView) headView.findViewById(R.id.name);
        goingIssueText = (TextView) headView.findViewById(R.id.goingIssue);// 期号
        progressBar = (ProgressBar) headView.findViewById(R.id.progress);// 进度条
        totalAndRemainderLayout = (RelativeLayout) headView
                .findViewById(R.id.totalAndremainder);
        totalText = (TextView) headView.findViewById(R.id.total);// 总需人次
        remainderText = (TextView) headView.findViewById(R.id.remainder);// 剩余人次
        startTimeText = (TextView) headView.findViewById(R.id.startTime);// 开始时间
        progressLayout = (LinearLayout) headView
                .findViewById(R.id.progress_layout);
        pkProgress1 = (ImageView) headView.findViewById(R.id.pk_progress_1);
        pkProgress2 = (ImageView) headView.findViewById(R.id.pk_progress_2);
        pkProgress3 = (ImageView) headView.findViewById(R.id.pk_progress_3);
        pkProgress4 = (ImageView) headView.findViewById(R.id.pk_progress_4);
        pkProgress5 = (ImageView) headView.findViewById(R.id.pk_progress_5);
        countDownLayout = (RelativeLayout) headView
                .findViewById(R.id.countDownLayout);
        countDownIssue = (TextView) headView.findViewById(R.id.countDownIssue);
        countDownTime = (TextView) headView.findViewById(R.id.countDownTime);
        tenImage = (ImageView) headView.findViewById(R.id.tenImage);
        winTopText = (TextView) headView.findViewById(R.id.win_top);
        winUserMessageLayout = (RelativeLayout) headView
                .findViewById(R.id.win_user_message);
        winBottomLayout = (RelativeLayout) headView.findViewById(R.id.win_bottom);
        produceImage = (NetworkImageView) headView.findViewById(R.id.produceImage);
        winNameText = (TextView) headView.findViewById(R.id.win_name);
        winIdText = (TextView) headView.findViewById(R.id.win_id);
        winIssueText = (TextView) headView.findViewById(R.id.win_issue);
        winJoinCountText = (TextView) headView.findViewById(R.id.win_jion_count);
        winTimeText = (TextView) headView.findViewById(R.id.win_time);
        winNumberText = (TextView) headView.findViewById(R.id.win_number);
        noJoinText = (TextView) headView.findViewById(R.id.no_join);
        joinCountText = (TextView) headView.findViewById(R.id.joinCount);
        luckNumbersTable = (TableLayout) headView
                .findViewById(R.id.luckNumbers);
        luckNumberViews = new ArrayList<>();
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
        moreLuckNumberText = (TextView) headView
                .findViewById(R.id.moreLuckNumber);
        zskjImage = (ImageView) headView.findViewById(R.id.img_zskj);

        // 底部
        shoppingCartIcon = (ImageView) findViewById(R.id.shoppingcar);
        addToListButton = (TextView) findViewById(R.id.addToList);
        goodsAddListButton = (TextView) findViewById(R.id.goods_addlist);

        nextButton = (TextView) findViewById(R.id.next);
        goNextButton = (TextView) findViewById(R.id.goNext);
        stopText = (TextView) findViewById(R.id.stop);

        addLayout = (LinearLayout) findViewById(R.id.add);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottomView);

        netErrorView = (NetErrorView) findViewById(R.id.netErrorView);
        netErrorView.setOnReloadListener(this);

        loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_listView);
        loadMoreContainer.useDefaultFooter();
        // Auto load-more asks for the next page when the list is scrolled to its end. The finish
        // call below marks the container as able to load more before any data has arrived.
        loadMoreContainer.setAutoLoadMore(true);
        loadMoreContainer.setShowLoadingForFirstPage(true);
        loadMoreContainer.loadMoreFinish(false, true);

        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(final LoadMoreContainer container) {
                // currentPage only moves forward inside onJoinPeopleSuccess, so after a failed
                // request the same page is asked for again on the next trigger.
                cartRequest.requestJoinPeople(goodsId, currentPage,
                        PkGoodsDetailActivity.this, PkGoodsDetailActivity.this);
            }
        });

        // 夺宝名单列表
        joinPeopleListView = (ViewpagerInListView) findViewById(R.id.joinPeopleList);
        joinPeopleListView.setOnTouchInViewListener(this);
        // Adding the header with isSelectable false makes it row 0. Every participant row is
        // therefore shifted by one, which onItemClick undoes.
        joinPeopleListView.addHeaderView(headView, null, false);
        joinPeopleAdapter = new JoinPeopleAdapter(this);
        joinPeopleListView.setAdapter(joinPeopleAdapter);
        joinPeopleListView.setOnItemClickListener(this);
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.refreshView);
        // Ties the stored "last updated" time of the pull header to this activity instance.
        refreshLayout.setLastUpdateTimeRelateObject(this);
        // 初始化刷新控件
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                // ListView滑到顶部时才可以刷新
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        joinPeopleListView, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // The spinner is stopped in onGoodsDetailSuccess or onGoodsDetailError, so a
                // refresh always ends when the detail request answers, whatever the message-count
                // request does.
                goodsDetailRequest.requestGoodsDetail(goodsId, uid,
                        PkGoodsDetailActivity.this, PkGoodsDetailActivity.this);
                // 重新请求列表条数
                MessageCountLoader messageCountLoader = new MessageCountLoader();
                String userId = PreferenceUtil.getString(getApplicationContext(),
                        "uid");
                messageCountLoader.requestMessageCount(userId,
                        PkGoodsDetailActivity.this, new MessageCountCallback() {
                            @Override
                            public void onSuccess(MessageCountBean result) {
                                if (result != null) {
                                    if (result.getStatus() == 1) {
                                        Intent intent = new Intent();
                                        intent.setAction("messageStateChange");
                                        intent.putExtra("count", result.getData());
                                        if (result.getData() > 0) {
                                            listCountView.setVisibility(View.VISIBLE);
                                            listCountView.setText(""
                                                    + result.getData());
                                        } else {
                                            listCountView.setVisibility(View.GONE);
                                            listCountView.setText("0");
                                        }
                                        sendBroadcast(intent);
                                    }
                                }
                            }

                            @Override
                            public void onError3(VolleyError error) {

                            }
                        });
            }
        });
    }

    /**
     * 分享结果回调
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(PkGoodsDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Brings back only the ongoing-issue header parts that hideAllViews hid. The bottom buttons
     * are handled separately by showShoppingViews.
     */
    private void showOngoingViews() {// 进行中期显示
        goingIssueText.setVisibility(View.VISIBLE);// 期号
        progressLayout.setVisibility(View.VISIBLE);
        totalAndRemainderLayout.setVisibility(View.VISIBLE);// 总需人次和剩余人次
    }

    private void showWinViews() {// 已揭晓期显示
        winTopText.setVisibility(View.VISIBLE);
        winUserMessageLayout.setVisibility(View.VISIBLE);
        winBottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGoodsDetailSuccess(BaseObjectBean result) {
        // Called before any status check, so the pull spinner stops for failed statuses and null
        // replies as well.
        refreshLayout.refreshComplete();
        if (result != null) {
            if (result.getStatus() == 1) {
                hideAllViews();
                goodsDetail = (GoodsDetailBean) result.getData();
                // These reply fields must hold integer text, because Integer.parseInt throws
                // NumberFormatException on anything else, including null.
                activityId = Integer.parseInt(goodsDetail.getActivity_id());
                isActivity = Integer.parseInt(goodsDetail.getIs_activity());
                // For a delayed item the bottom bar is hidden, while the rest of the header is
                // still filled in below.
                if (goodsDetail.getIs_yanchi() == 1) { // 是否延迟
                    ToastUtil.show(this, "敬请期待");
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                }
                netErrorView.hideError();
                goodsDetail = (GoodsDetailBean) result.getData();
                isActivity = Integer.parseInt(goodsDetail.getIs_activity());
                activityId = Integer.parseInt(goodsDetail.getActivity_id());
                defaultNumber = goodsDetail.getDefault_renci();
                int participatedNumber = Integer.parseInt(goodsDetail
                        .getCanyurenshu());
                // Places left are the total minus those taken. For example, a total of 100 with 95
                // taken leaves 5.
                int leftNumber = Integer
                        .parseInt(goodsDetail.getZongrenshu())
                        - participatedNumber;
                // Clamp example: with a default of 10 and 5 left, the default becomes "5". With 0
                // left, or a default that fits, the reply's own default is kept unchanged.
                if (Integer.parseInt(defaultNumber) > leftNumber
                        && leftNumber != 0) {
                    defaultNumber = "" + leftNumber;
                } else {
                    defaultNumber = goodsDetail.getDefault_renci();
                }
                // Only one badge is shown: the ten-unit image wins over the PK image when both
                // flags are set.
                if (goodsDetail.getIs_ten() == 1) {
                    tenImage.setVisibility(View.VISIBLE);
                    tenImage.setBackgroundResource(R.mipmap.ten_image);
                } else if (goodsDetail.getIs_pk() > 0) {
                    tenImage.setVisibility(View.VISIBLE);
                    tenImage.setBackgroundResource(R.mipmap.pk);
                } else {
                    tenImage.setVisibility(View.GONE);
                }
                if (goodsDetail.getIs_zdykj() == 1) {
                    zskjImage.setVisibility(View.VISIBLE);
                } else {
                    zskjImage.setVisibility(View.GONE);
                }
                String join_time = goodsDetail.getStart_time();
                String joinTime = resources.getString(R.string.win_all_people,
                        join_time);
                SpannableString joinTimeText = new SpannableString(joinTime);
                // Both spans start at character 8 of the formatted string, so they colour and
                // shrink whatever the resource places after its first eight characters.
                joinTimeText.setSpan(new AbsoluteSizeSpan(12, true), 8,
                        joinTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                joinTimeText.setSpan(new ForegroundColorSpan(

                        resources.getColor(R.color.join_time)), 8, joinTime.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                startTimeText.setText(joinTimeText);
                // The banner is built from the first successful reply only. Later replies never
                // replace its pictures.
                if (!bannerInitialized) {
                    initBanner(goodsDetail.getPicarr());
                }
                nameText.setText(goodsDetail.getTitle());// 商品名称
                BuyNumberBean buyInfo = goodsDetail.getCurr_uinfo();
                // When the user joined this issue, their count and codes are shown; otherwise only
                // the "not joined" text appears.
                if (buyInfo.getIs_join() == 1) {// 该用户参与本期
                    luckNumbersTable.setVisibility(View.VISIBLE);
                    joinCountText.setVisibility(View.VISIBLE);
                    noJoinText.setVisibility(View.GONE);
                    showBuyNumbers(buyInfo);// 购买号码列表
                } else {
                    luckNumbersTable.setVisibility(View.GONE);
                    joinCountText.setVisibility(View.GONE);
                    noJoinText.setVisibility(View.VISIBLE);
                }
                // The tag picks the layout: 0 is revealed, 1 is ongoing with the buy buttons, 2 is
                // the countdown, and 3 is stopped, which shows the winner without the next-issue
                // buttons. Any other value leaves everything hidden by hideAllViews.
                int type = goodsDetail.getTag();
                if (type == 0) {// 已揭晓
                    showWinner(goodsDetail);
                    stateText.setText("已揭晓");
                    listCountView.setVisibility(View.GONE);
                    showNextViews();
                    showWinViews();
                } else if (type == 1) {// 进行中
                    showOngoingViews();
                    stateText.setText("进行中");
                    listCountView.setVisibility(View.GONE);
                    showShoppingViews();
                    showProgress(goodsDetail);
                } else if (type == 2) {// 倒计时
                    countDownLayout.setVisibility(View.VISIBLE);
                    stateText.setText("倒计时");
                    listCountView.setVisibility(View.GONE);
                    showNextViews();
                    countDownIssue.setText(getResources().getString(
                            R.string.issue, goodsDetail.getQishu()));// 期号

                    // Each countdown reply starts a fresh timer from the reply's surplus value.
                    startCountDown(goodsDetail);
                } else if (type == 3) {// 停止
                    stopText.setVisibility(View.VISIBLE);
                    showWinner(goodsDetail);
                    stateText.setText("已揭晓");
                    nextButton.setVisibility(View.GONE);
                    goNextButton.setVisibility(View.GONE);
                    listCountView.setVisibility(View.GONE);
                    showWinViews();
                } else {
                    Log.v("Tag", "状态错误,请检查服务器");
                }
                // The participant list is emptied after every successful detail load. Rows then
                // come only from load-more requests, again from page 1.
                joinPeopleAdapter.clear();
                currentPage = 1;
                loadMoreContainer.loadMoreFinish(false, true);
            } else {
                // A status other than 1 only shows the error view, leaving the list and paging as
                // they were.
                netErrorView.showError();
            }
            // This block runs for every non-null reply, including failed statuses. In that case it
            // uses activityId and isActivity as left by an earlier successful reply, or their
            // initial 0.
            if (activityId > 0 && isActivity != 1) {
                nextButton.setText("您未参加该商品所属的秒杀活动…");
                goNextButton.setText("其他精彩");
                goNextButton.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Reaches into MainActivity through its static instance, so that activity
                        // must already exist when this button is tapped.
                        MainActivity.instance.fragmentContainer.setVisibility(View.GONE);
                        MainActivity.instance.viewPager.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(PkGoodsDetailActivity.this,
                                MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("position", 3);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void onGoodsDetailError(VolleyError error) {
        refreshLayout.refreshComplete();
        // A network failure shows the error view. Its reload button comes back through onReload.
        netErrorView.showError();
    }

    @Override
    public void onReload() {
        goodsDetailRequest.requestGoodsDetail(goodsId, uid,
                PkGoodsDetailActivity.this, PkGoodsDetailActivity.this);
    }

    @Override
    public void onJoinPeopleSuccess(BaseObjectBean result) {
        if (result != null) {
            if (result.getStatus() == 1) {
                JoinPeopleObject joinPeopleObject = (JoinPeopleObject) result
                        .getData();
                // A total of "0" means there are no participants. No rows are added and
                // currentPage stays where it is.
                if ("0".equalsIgnoreCase(joinPeopleObject.getTotal())) { // 显示加载到底
                    loadMoreContainer.loadMoreFinish(false, true);
                } else { // 显示数据
                    List<JoinPeopleBean> joinPeoples = joinPeopleObject
                            .getList();
                    // A null list is skipped completely: the container is not told that loading
                    // finished, and currentPage does not change.
                    if (joinPeoples != null) {
                        joinPeopleAdapter.addData(joinPeoples);
                        // Paging example: with max_page "3", replies for pages 1 and 2 add rows
                        // and move currentPage to 2 and then 3. The page-3 reply adds rows and
                        // passes false as the second argument, so no further page is requested.
                        if (currentPage == Integer.parseInt(joinPeopleObject
                                .getMax_page())) {
                            loadMoreContainer.loadMoreFinish(false, false);
                        } else {
                            currentPage++;
                            loadMoreContainer.loadMoreFinish(false, true);
                        }
                    }
                }
            } else {
                // A reply whose status is not 1 is shown as a load error in the footer, and
                // currentPage stays as it was for the retry.
                loadMoreContainer.loadMoreError(0, "请求失败");
            }
        }
    }

    @Override
    public void onJoinPeopleError(VolleyError error) {
        loadMoreContainer.loadMoreError(0, "请求失败");
    }

    @Override
    public View getPagerView() {
        return bannerPager;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, CenterActivity.class);
        JoinPeopleBean joinPeopleBean = joinPeopleAdapter.getJoinPeople(position - 1);// 头部占一位，position=0
        intent.putExtra("username", joinPeopleBean.getUsername());
        intent.putExtra("headImg", joinPeopleBean.getUphoto());
        intent.putExtra("id", joinPeopleBean.getUid());
        intent.getBooleanExtra("isSelf", false);
        startActivity(intent);
    }

    public void back(View view) {
        // When opened with finish type 2, going back opens the win-record screen before closing;
        // any other value just closes.
        if (finishType == 2) {

            Intent intent = new Intent(this, WinRecordActivity.class);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    public void share(View view) {
        Log.v("Tag", "分享晒单");
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("sid", goodsId);
        startActivity(intent);
    }

    public void winAgo(View view) {
        Log.v("Tag", "往期揭晓");
        Intent intent = new Intent(this, WinAgoActivity.class);
        // Passes the reply's sid rather than goodsId, so the screen it opens lists past issues of
        // the same item.
        intent.putExtra("sid", goodsDetail.getSid());
        startActivity(intent);
    }

    public void picture(View view) {
        Intent intent = new Intent(this, BaseWebViewActivity.class);
        intent.putExtra("title", "图文详情");
        intent.putExtra("url", goodsDetail.getWap_link());
        startActivity(intent);
    }

    public void calculateDetial(View view) {
        Intent intent = new Intent(this, BaseWebViewActivity.class);
        intent.putExtra("title", "计算详情");
        intent.putExtra("url", goodsDetail.getCalc_link());// 计算详情
        startActivity(intent);
    }

    public void moreNumber(View view) {
        Intent intent = new Intent(this, SeeNumberDetailsActivity.class);
        intent.putExtra("titles", goodsDetail.getTitle());
        // The total is the user's own purchase count from curr_uinfo. The issue comes from the
        // launching intent, not from the reply.
        intent.putExtra("total", goodsDetail.getCurr_uinfo().getGonumber());
        intent.putExtra("id", goodsId);
        intent.putExtra("uid", uid);
        intent.putExtra("qishu", issue);
        startActivity(intent);
    }

    public void winMessage(View view) {// 点击获取奖人信息
        Intent intent = new Intent(this, CenterActivity.class);
        // Uses the winner stored in the current detail, the same one that showWinner displayed.
        WinBean winUser = goodsDetail.getQ_user();
        intent.putExtra("username", winUser.getUsername());
        intent.putExtra("headImg", winUser.getImg());
        intent.putExtra("id", winUser.getUid());
        intent.getBooleanExtra("isSelf", false);
        startActivity(intent);
    }

    /**
     * 揭晓信息显示
     *
     * @param goodsDetail
     */
    public void showWinner(GoodsDetailBean goodsDetail) {
        // Fills the revealed panel from the reply's winner and draw fields. It is called for tags
        // 0 and 3, and visibility is handled by the caller.
        WinBean winner = goodsDetail.getQ_user();
        ImageLoader imageLoader = ImageLoaderUtil.getImageLoader();
        produceImage.setImageUrl(winner.getImg(), imageLoader);// 头像

        // 获奖者姓名与颜色
        String name = winner.getUsername();
        String luckyName = resources.getString(R.string.luck_name, name);
        SpannableStringBuilder nameText = new SpannableStringBuilder(luckyName);
        // The colour span covers the last name.length() characters, so the name has to come at the
        // end of the formatted text. For example, a 4-character name in a 10-character string gets
        // characters 6 to 10 coloured.
        nameText.setSpan(new ForegroundColorSpan(resources.getColor(R.color.win_username)),
                luckyName.length() - name.length(), luckyName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        winNameText.setText(nameText);
        winIdText.setText(resources.getString(R.string.luck_id, winner.getUid()));
        winIssueText.setText(resources.getString(R.string.luck_issue,
                goodsDetail.getQishu()));
        // 参与人次与颜色
        String count = String.valueOf(winner.getRenci());
        String joinCount = resources.getString(R.string.luck_jion_count,
                count);
        SpannableStringBuilder countText = new SpannableStringBuilder(joinCount);
        // The colour starts at a fixed character 5. For example, a count of "12" colours
        // characters 5 to 7 of the formatted text.
        countText.setSpan(new ForegroundColorSpan(resources.getColor(R.color.detail_color)), 5,
                count.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        winJoinCountText.setText(countText);
        winTimeText.setText(resources.getString(R.string.luck_time,
                goodsDetail.getQ_end_time()));
        winNumberText.setText(resources.getString(R.string.luck_number,
                goodsDetail.getQ_user_code()));
    }

    /**
     * 设置购买的幸运号码
     *
     * @param buyNumberBean
     */
    private void showBuyNumbers(BuyNumberBean buyNumberBean) {
        int count = buyNumberBean.getGonumber();
        String joinCount = String.valueOf(count);
        String joinSelf = resources.getString(R.string.join_self, joinCount);
        SpannableStringBuilder joinSelfText = new SpannableStringBuilder(joinSelf);
        joinSelfText
                .setSpan(
                        new ForegroundColorSpan(resources
                                .getColor(R.color.detail_color)), 5, joinCount.length()
                                + 5,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        joinCountText.setText(joinSelfText);
        // Codes arrive as one comma-separated string. Each one goes into the next of the six
        // preset cells in order, and cells past the last code keep their earlier state.
        String[] numbers = buyNumberBean.getGoucode().split(",");
        for (int i = 0; i < numbers.length; i++) {
            TextView luckyNumberView = luckNumberViews.get(i);
            luckyNumberView.setVisibility(View.VISIBLE);
            luckyNumberView.setText(numbers[i]);
        }
        // Example: 5 purchased codes with "1001,1002,1003" shown gives 5 > 3, so the "more
        // numbers" link appears. With every code listed, it is hidden.
        if (count > numbers.length) {
            moreLuckNumberText.setVisibility(View.VISIBLE);
        } else {
            moreLuckNumberText.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the ongoing issue number, the progress bar, the PK slot icons and the remaining count
     * from the reply's taken and total counts.
     */
    private void showProgress(GoodsDetailBean goodsDetail) {
        goingIssueText.setText(getString(R.string.issue,
                goodsDetail.getQishu()));
        int participatedNumber = Integer.parseInt(goodsDetail
                .getCanyurenshu());
        int totalNumber = Integer.parseInt(goodsDetail.getZongrenshu());
        // Each PK slot holds total / pkType places. When no split came with the intent, the
        // reply's is_pk is used and also stored in pkType.
        if (pkType != null) {
            pkCount = totalNumber / Integer.parseInt(pkType);
        } else {
            pkCount = totalNumber / goodsDetail.getIs_pk();
            pkType = "" + goodsDetail.getIs_pk();
        }
        // Free slots = places left / slot size. For example, a total of 300, 100 taken and pkType
        // "3" give a slot size of 100 and 200 / 100 = 2 free slots.
        int pkProgress = (totalNumber - participatedNumber) / pkCount;

        progressBar.setMax(totalNumber);
        progressBar.setProgress(participatedNumber); // 进度条
        totalText.setText(this.getString(R.string.total, totalNumber));// 总需人次

        /* PK值设置 */

        if (pkType.equals("2")) {
            pkProgress1.setVisibility(View.VISIBLE);
            pkProgress2.setVisibility(View.VISIBLE);
            pkProgress3.setVisibility(View.GONE);
            pkProgress4.setVisibility(View.GONE);
            pkProgress5.setVisibility(View.GONE);
            if (pkProgress == 0) {
                pkProgress1.setImageResource(R.mipmap.pk_2_detail_sel);
                pkProgress2.setImageResource(R.mipmap.pk_2_detail_sel);
            } else if (pkProgress == 1) {
                pkProgress1.setImageResource(R.mipmap.pk_2_detail_sel);
                pkProgress2.setImageResource(R.mipmap.pk_2_detail_unsel);
            } else if (pkProgress == 2) {
                pkProgress1.setImageResource(R.mipmap.pk_2_detail_unsel);
                pkProgress2.setImageResource(R.mipmap.pk_2_detail_unsel);
            }
        } else if (pkType.equals("3")) {
            pkProgress1.setVisibility(View.VISIBLE);
            pkProgress2.setVisibility(View.VISIBLE);
            pkProgress3.setVisibility(View.VISIBLE);
            pkProgress4.setVisibility(View.GONE);
            pkProgress5.setVisibility(View.GONE);
            if (pkProgress == 0) {
                pkProgress1.setImageResource(R.mipmap.pk_3_detail_sel);
                pkProgress2.setImageResource(R.mipmap.pk_3_detail_sel);
                pkProgress3.setImageResource(R.mipmap.pk_3_detail_sel);
            } else if (pkProgress == 1) {
                pkProgress1.setImageResource(R.mipmap.pk_3_detail_sel);
                pkProgress2.setImageResource(R.mipmap.pk_3_detail_sel);
                pkProgress3.setImageResource(R.mipmap.pk_3_detail_unsel);
            } else if (pkProgress == 2) {
                pkProgress1.setImageResource(R.mipmap.pk_3_detail_sel);
                pkProgress2.setImageResource(R.mipmap.pk_3_detail_unsel);
                pkProgress3.setImageResource(R.mipmap.pk_3_detail_unsel);
            } else if (pkProgress == 3) {
                pkProgress1.setImageResource(R.mipmap.pk_3_detail_unsel);
                pkProgress2.setImageResource(R.mipmap.pk_3_detail_unsel);
                pkProgress3.setImageResource(R.mipmap.pk_3_detail_unsel);
            }
        } else if (pkType.equals("5")) {
            pkProgress1.setVisibility(View.VISIBLE);
            pkProgress2.setVisibility(View.VISIBLE);
            pkProgress3.setVisibility(View.VISIBLE);
            pkProgress4.setVisibility(View.VISIBLE);
            pkProgress5.setVisibility(View.VISIBLE);
            if (pkProgress == 0) {
                pkProgress1.setImageResource(R.mipmap.pk_5_detail_sel);
                pkProgress2.setImageResource(R.mipmap.pk_5_detail_sel);
                pkProgress3.setImageResource(R.mipmap.pk_5_detail_sel);
                pkProgress4.setImageResource(R.mipmap.pk_5_detail_sel);
                pkProgress5.setImageResource(R.mipmap.pk_5_detail_sel);
            } else if (pkProgress == 1) {
                pkProgress1.setImageResource(R.mipmap.pk_5_detail_sel);
                pkProgress2.setImageResource(R.mipmap.pk_5_detail_sel);
                pkProgress3.setImageResource(R.mipmap.pk_5_detail_sel);
                pkProgress4.setImageResource(R.mipmap.pk_5_detail_sel);
                pkProgress5.setImageResource(R.mipmap.pk_5_detail_unsel);
            } else if (pkProgress == 2) {
                pkProgress1.setImageResource(R.mipmap.pk_5_detail_sel);
                pkProgress2.setImageResource(R.mipmap.pk_5_detail_sel);
                pkProgress3.setImageResource(R.mipmap.pk_5_detail_sel);
                pkProgress4.setImageResource(R.mipmap.pk_5_detail_unsel);
                pkProgress5.setImageResource(R.mipmap.pk_5_detail_unsel);
            } else if (pkProgress == 3) {
                pkProgress1.setImageResource(R.mipmap.pk_5_detail_sel);
                pkProgress2.setImageResource(R.mipmap.pk_5_detail_sel);
                pkProgress3.setImageResource(R.mipmap.pk_5_detail_unsel);
                pkProgress4.setImageResource(R.mipmap.pk_5_detail_unsel);
                pkProgress5.setImageResource(R.mipmap.pk_5_detail_unsel);
            } else if (pkProgress == 4) {
                pkProgress1.setImageResource(R.mipmap.pk_5_detail_sel);
                pkProgress2.setImageResource(R.mipmap.pk_5_detail_unsel);
                pkProgress3.setImageResource(R.mipmap.pk_5_detail_unsel);
                pkProgress4.setImageResource(R.mipmap.pk_5_detail_unsel);
                pkProgress5.setImageResource(R.mipmap.pk_5_detail_unsel);
            } else if (pkProgress == 5) {
                pkProgress1.setImageResource(R.mipmap.pk_5_detail_unsel);
                pkProgress2.setImageResource(R.mipmap.pk_5_detail_unsel);
                pkProgress3.setImageResource(R.mipmap.pk_5_detail_unsel);
                pkProgress4.setImageResource(R.mipmap.pk_5_detail_unsel);
                pkProgress5.setImageResource(R.mipmap.pk_5_detail_unsel);
            }
        }

        // The colour span starts at character 2 of the formatted remaining text and runs to its
        // end.
        String leftNumber = resources.getString(R.string.residue, totalNumber
                - participatedNumber);
        SpannableStringBuilder leftNumberText = new SpannableStringBuilder(
                leftNumber);
        leftNumberText
                .setSpan(
                        new ForegroundColorSpan(resources
                                .getColor(R.color.win_username)),
                        2, leftNumber.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        remainderText.setText(leftNumberText);
    }

    /**
     * 显示底部控件：我的购物车，加入购物车、立即购买等
     */
    private void showShoppingViews() {
        shoppingCartIcon.setVisibility(View.VISIBLE);// 我的购物车
        addLayout.setVisibility(View.VISIBLE);// 加入布局
        addToListButton.setVisibility(View.VISIBLE);// 加入购物车文字
        goodsAddListButton.setVisibility(View.VISIBLE);// 立即购买
        // "Add to list" does not call the add request; it records an analytics event and opens
        // MainActivity on page 3, clearing any activities above it.
        addToListButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(PkGoodsDetailActivity.this, "XiangClick3");
                Intent intent = new Intent(PkGoodsDetailActivity.this,
                        MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", 3);
                startActivity(intent);
            }
        });
    }

    private void showNextViews() {
        nextButton.setVisibility(View.VISIBLE);
        goNextButton.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces any earlier timer, so a refresh during a countdown cannot leave two timers writing
     * to the same text.
     */
    private void startCountDown(GoodsDetailBean goodInfo) {
        long surplus = goodInfo.getSurplus();
        // A new helper is created for every countdown response, in place of the one before, with
        // this activity receiving the ticks and the finish.
        if (countDown != null) {
            countDown.cancel();
        }
        // The new helper reports back to this activity through onTick and onFinish.
        countDown = new CountDownHelper(surplus, 10L);
        countDown.setOnCountDownListener(this);
        countDown.start();// 启动计时器
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer here stops ticks from updating views after the activity has been
        // destroyed.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }

    /**
     * Each detail reply starts from this all-hidden state. The branches for each tag then show
     * only their own parts, so switching state on a refresh leaves nothing from the previous state
     * on screen.
     */
    private void hideAllViews() {
        goingIssueText.setVisibility(View.GONE);// 期号
        progressBar.setVisibility(View.GONE);// 进度条
        progressLayout.setVisibility(View.GONE);
        totalAndRemainderLayout.setVisibility(View.GONE);// 总需人次和剩余人次
        winTopText.setVisibility(View.GONE);// 揭晓布局
        winUserMessageLayout.setVisibility(View.GONE);
        winBottomLayout.setVisibility(View.GONE);
        countDownLayout.setVisibility(View.GONE);// 倒计时
        stopText.setVisibility(View.GONE);
        shoppingCartIcon.setVisibility(View.GONE);// 我的购物车
        addToListButton.setVisibility(View.GONE);// 加入购物车文字
        goodsAddListButton.setVisibility(View.GONE);// 立即购买
        nextButton.setVisibility(View.GONE);
        goNextButton.setVisibility(View.GONE);
    }

    /**
     * When the countdown ends, the participants are cleared, paging restarts from page 1,
     * load-more is re-enabled, and the "calculating" text replaces the timer. The item detail
     * itself is not fetched again here.
     */
    @Override
    public void onFinish() {
        joinPeopleAdapter.clear();
        currentPage = 1;
        loadMoreContainer.loadMoreFinish(false, true);
        countDownTime.setText(getResources().getString(R.string.calculate));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The remaining milliseconds are formatted as a time in UTC, so no local time-zone offset
        // is added and the minutes-to-milliseconds fields read as a duration.
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss:SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String restTime = dateFormat.format(new Date(millisUntilFinished));
        // The last millisecond digit is dropped, leaving hundredths. For example, 83456 ms formats
        // as "01:23:456" and is shown as "01:23:45".
        SpannableString countDownTimeText = new SpannableString(getString(
                R.string.countdown_time, restTime.substring(0, restTime.length() - 1)));
        // The larger text size covers only the trailing time part, whose length is the trimmed
        // time string, so it fits whatever label precedes it.
        countDownTimeText.setSpan(new AbsoluteSizeSpan(18, true),
                countDownTimeText.length() - (restTime.length() - 1),
                countDownTimeText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        countDownTime.setText(countDownTimeText);
    }

    @Override
    public void onSuccess(MessageCountBean result) {
        if (result != null) {
            if (result.getStatus() == 1) {
                Intent intent = new Intent();
                intent.setAction("messageStateChange");
                intent.putExtra("count", result.getData());
                if (result.getData() > 0) {
                    listCountView.setVisibility(View.VISIBLE);
                    listCountView.setText("" + result.getData());
                } else {
                    listCountView.setVisibility(View.GONE);
                    listCountView.setText("0");
                }
                sendBroadcast(intent);
                ToastUtil.show(PkGoodsDetailActivity.this,
                        R.string.addlistsuccess);
            } else {
                ToastUtil.show(PkGoodsDetailActivity.this,
                        R.string.addlistfail);
            }
        }
    }

    @Override
    public void onError3(VolleyError error) {
        ToastUtil.show(PkGoodsDetailActivity.this,
                R.string.addlistfail);
    }

    /*
     * 广告栏
     */
    private void initBanner(String[] adList) {
        bannerViews = new ArrayList<View>();
        dotViews = new ArrayList<ImageView>();
        LinearLayout dotsLayout = (LinearLayout) headView
                .findViewById(R.id.dots);
        LayoutInflater.from(this);
        // The loop runs one step past the end. For example, 3 pictures give 4 pages and 3 dots,
        // and the fourth page is the inflated filler, which has no dot.
        for (int i = 0; i <= adList.length; i++) {// length+1，最后一张为填空图
            if (i != adList.length) {// 不是最后一张，显示点
                addDot(i, dotsLayout);
                NetworkImageView pageView = new NetworkImageView(this);
                pageView.setImageUrl(adList[i], imageLoader);
                bannerViews.add(pageView);
            } else {// 填空图，不显示点
                View v = LayoutInflater.from(getApplicationContext()).inflate(
                        R.layout.last_viewpager, null);
                bannerViews.add(v);
            }
        }
        bannerPager = (HeadViewPager) headView.findViewById(R.id.bannerPager);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(bannerViews);
        // The pager reports page changes and taps back to this activity, which moves the dots and
        // opens the picture-detail page.
        bannerPager.setAdapter(pagerAdapter);
        bannerPager.addPageChangeListener(this);
        bannerPager.setOnStartActivityListener(this);
        bannerInitialized = true;
    }

    private void addDot(int index, LinearLayout dotsLayout) {
        ImageView dot = new ImageView(PkGoodsDetailActivity.this);
        dot.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        // Only the first dot starts as selected, matching currentDotIndex starting at 0.
        if (index == 0) {
            dot.setImageResource(R.mipmap.pk_ad_dot_selected);
        } else {
            dot.setImageResource(R.mipmap.pk_ad_dot);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        params.leftMargin = 5;
        params.rightMargin = 5;
        dotsLayout.addView(dot, params);
        dotViews.add(dot);
    }

    private void setCurrentDot(int index) {
        // Turns the old dot off before moving the index, so exactly one dot stays highlighted.
        dotViews.get(currentDotIndex).setImageResource(R.mipmap.pk_ad_dot);
        currentDotIndex = index;
        dotViews.get(currentDotIndex).setImageResource(
                R.mipmap.pk_ad_dot_selected);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int index) {
        // size is the number of real pictures. For example, with 3 pictures, pages 0 to 2 move the
        // dot, while landing on the filler page 3 snaps back to page 2.
        int size = bannerViews.size() - 1;// 最后一张为填空图，不显示点
        if (index < size) {
            setCurrentDot(index);// 显示当前点
        } else {
            bannerPager.setCurrentItem(size - 1);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onStartActivity(int currentItem) {
        // The pager is moved to the tapped page before the picture-detail page opens, whatever
        // picture was tapped.
        bannerPager.setCurrentItem(currentItem);
        Intent intent = new Intent(this, BaseWebViewActivity.class);
        intent.putExtra("title", "图文详情");
        intent.putExtra("url", goodsDetail.getWap_link());
        startActivity(intent);
    }

    public void goNewIssue(View view) {
        // Opens a new copy of this screen for the reply's next issue id, carrying the current
        // issue and the PK split forward.
        MobclickAgent.onEvent(PkGoodsDetailActivity.this, "XiangClick1");
        Intent intent = new Intent(this, PkGoodsDetailActivity.class);
        intent.putExtra("id", goodsDetail.getNext_id());
        intent.putExtra("issue", goodsDetail.getQishu());
        intent.putExtra("pk", pkType);
        startActivity(intent);
    }

    AddListRequest addToCartRequest;

    /**
     * The add request sends the reply's own default count, not the clamped defaultNumber. The
     * navigation to the list page starts right away, without waiting for the reply that onSuccess
     * or onError3 turns into a toast.
     */
    public void showPopwindow(View view) {// 立即购买
        MainActivity.instance.fragmentContainer.setVisibility(View.GONE);
        MainActivity.instance.viewPager.setVisibility(View.VISIBLE);

        String uid = PreferenceUtil.getString(PkGoodsDetailActivity.this, "uid");
        addToCartRequest.addToList(uid,
                String.valueOf(goodsDetail.getDefault_renci()),
                goodsDetail.getId(), PkGoodsDetailActivity.this, this);

        Intent intent = new Intent(PkGoodsDetailActivity.this,
                MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("position", 3);
        startActivity(intent);
    }

    /**
     * Same navigation as the add button in showShoppingViews: an analytics event and then
     * MainActivity on page 3, clearing any activities above it.
     */
    public void addToShoppingCart(View view) {// 跳转到购物车
        MobclickAgent.onEvent(PkGoodsDetailActivity.this, "XiangClick3");
        Intent intent = new Intent(PkGoodsDetailActivity.this,
                MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("position", 3);
        startActivity(intent);
    }
}
