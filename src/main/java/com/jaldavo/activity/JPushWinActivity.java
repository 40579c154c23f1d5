/*
 * Shows a prize-win screen for one draw issue of a goods item, filled from whichever JSON extra
 * the launching intent carries. It checks the push payload under JPushInterface.EXTRA_EXTRA first,
 * then the self-buy, win-record and win-tracking keys in that order. Each source is parsed with
 * Gson into its own bean, which sets goodsId, issueNumber and the two text views, and binds the
 * share button to a source-specific listener. Those listeners can call back into
 * captureShareImage, which briefly rearranges the layout to snapshot it, and into share, which
 * opens a two-target share board. sInstance exposes the screen statically from onCreate until
 * onDestroy.
 */
package com.jaldavo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.Gson;
import com.jaldavo.R;
import com.jaldavo.bean.BeanAllLogList;
import com.jaldavo.bean.JpushMsgBean;
import com.jaldavo.bean.VCardWinTrackingBean;
import com.jaldavo.bean.WinRecodersBean;
import com.jaldavo.util.ActivityAnimUtil;
import com.jaldavo.util.ImageLoaderUtil;
import com.jaldavo.util.PreferenceUtil;
import com.umeng.socialize.media.UMImage;

public class JPushWinActivity extends Activity {

    /** 根背景 */
    View rootView;
    /**
     * Built only on the push path by prepareShareImage from the bundled logo resource; it stays
     * null when the screen is opened from the other three sources.
     */
    UMImage shareImage;

    /** 分享 */
    private Button rightButton;
    /** 抽奖期数 */
    private TextView numberText;
    /** 奖品名称 */
    private TextView goodsText;
    /** 关闭按钮 */
    private ImageView closeImageView;
    /** 分享二维码 */
    private View shareCodeView;
    /**
     * Loads the image whose URL is read from the KEY_STR_CODE_IMAGE preference; its parent
     * shareCodeView is kept out of sight except while captureShareImage takes a snapshot.
     */
    private NetworkImageView codeImageView;
    /** 获奖记录/晒单 */
    private WinRecodersBean winRecord;
    private BeanAllLogList allLogList;
    private VCardWinTrackingBean trackingBean;

    /**
     * Set by whichever branch of onCreate handles the extras; both stay null if the activity
     * finishes before any branch runs.
     */
    private String goodsId;
    private String issueNumber;
    private JpushMsgBean jpushMsg;
    private Intent intent;


    /**
     * Set in onCreate before the extras are checked and reset to null in onDestroy, so a
     * later-created instance overwrites an earlier one.
     */
    public static JPushWinActivity sInstance = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpush_win);
        sInstance = this;
         //初始化推送中奖小消息BEAN
        jpushMsg = new JpushMsgBean();
        intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras there is nothing to show; returning here skips every view lookup, and the
        // overridden finish still plays the exit animation.
        if (null == bundle) {
            finish();
            return;
        }
        /** 根 */
        rootView = findViewById(R.id.root_view);
        /** 分享按钮 */
        rightButton = (Button) findViewById(R.id.button_right);
        /** 抽奖期数 */
        numberText = (TextView) findViewById(R.id.textView_number);
        /** 奖品名称 */
        goodsText = (TextView) findViewById(R.id.textView_goods);
        /** 关闭按钮 */
        closeImageView = (ImageView) findViewById(R.id.close_image_view);
        /** 分享二维码 */
        shareCodeView = findViewById(R.id.share_code_view);
        codeImageView = (NetworkImageView) findViewById(R.id.code_image_view);
        closeImageView.setOnClickListener(new JPushWinCloseListener(this));

        // An empty or missing push payload falls through to the in-app sources, and the first
        // non-empty key wins; if all four are empty the screen closes.
        String jpushField = bundle.getString(JPushInterface.EXTRA_EXTRA);
        if (TextUtils.isEmpty(jpushField)){
            //查找自助购数据
            String tempJsonSelfBuy = bundle.getString("EXTRA_KEY_STR_FROM_SELF_BUY_EXTRA");
            if (TextUtils.isEmpty(tempJsonSelfBuy)){
                //从查询中奖详情传递数据
                String tempJsonWinRecord=bundle.getString("EXTRA_KEY_STR_FROM_WIN_RECORD_EXTRA");
                if (TextUtils.isEmpty(tempJsonWinRecord)){
                    //从中奖查询界面传递数据
                    String tempJsonTracking=bundle.getString("EXTRA_KEY_STR_FROM_VCARD_WIN_TRACKING_EXTRA");
                    if (TextUtils.isEmpty(tempJsonTracking)){
                        finish();
                        return;
                    }else {
                        showTrackingWin(tempJsonTracking);
                    }
                }else{
                    showWinRecordWin(tempJsonWinRecord);
                }
            }else {
                showSelfBuyWin(tempJsonSelfBuy);
            }
        } else {
            // 接收中奖推送消息
            if (null != jpushField) {
                jpushMsg = new Gson().fromJson(jpushField, JpushMsgBean.class);
                goodsId = jpushMsg.getGoods_id();
                issueNumber = jpushMsg.getMsg().getQishu();
                // With a qishu of 25 the label reads 第25期; the goods name is trimmed of
                // surrounding whitespace before display.
                numberText.setText("第" + jpushMsg.getMsg().getQishu() + "期");
                goodsText.setText(jpushMsg.getMsg().getGoods_name().trim());
                // Only the push path builds the logo share image, and it binds a different share
                // listener from the three in-app paths.
                prepareShareImage();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including the early exits in onCreate, so each close plays the
        // exit transition.
        ActivityAnimUtil.exitAnim(JPushWinActivity.this);
    }

    private void prepareShareImage() {
    	shareImage = new UMImage(JPushWinActivity.this, BitmapFactory.decodeResource(
    			getResources(), R.mipmap.logo_share));
    	rightButton.setOnClickListener(new JPushWinWeixinShareListener(this));
	}


	/**
     * 显示从自助购入口进来的中奖信息
     */
    private void showSelfBuyWin(String jsonSelfBuy) {
        allLogList = new Gson().fromJson(jsonSelfBuy, BeanAllLogList.class);
        goodsId = allLogList.getShopid();
        issueNumber = allLogList.getShopqishu();
        numberText.setText("第" + allLogList.getShopqishu() + "期");
        goodsText.setText(allLogList.getShopname().trim());
        // Hidden but still laid out, and the image request starts now so it can load before
        // captureShareImage makes the view visible for a snapshot.
        shareCodeView.setVisibility(View.INVISIBLE);
		codeImageView.setImageUrl(PreferenceUtil.get(JPushWinActivity.this, "KEY_STR_CODE_IMAGE"), ImageLoaderUtil.getImageLoader());
        rightButton.setOnClickListener(new JPushWinShareListener(this));
    }


    /**
     * 显示从查询中奖详情进来的中奖信息
     */
    private void showWinRecordWin(String tempJsonWinRecord) {
        winRecord = new Gson().fromJson(tempJsonWinRecord, WinRecodersBean.class);
        goodsId = winRecord.getId();
        issueNumber = winRecord.getQishu();
        numberText.setText("第" + winRecord.getQishu() + "期");
        goodsText.setText(winRecord.getTitle().trim());
        shareCodeView.setVisibility(View.INVISIBLE);
		codeImageView.setImageUrl(PreferenceUtil.get(JPushWinActivity.this, "KEY_STR_CODE_IMAGE"), ImageLoaderUtil.getImageLoader());
        rightButton.setOnClickListener(new JPushWinShareButtonListener(this));
    }

    private void showTrackingWin(String tempJsonTracking) {
        trackingBean = new Gson().fromJson(tempJsonTracking, VCardWinTrackingBean.class);
        goodsId = trackingBean.getGoodId();
        issueNumber = trackingBean.getQiShu();
        numberText.setText("第" + trackingBean.getQiShu() + "期");
        goodsText.setText(trackingBean.getGoodTitle().trim());
        shareCodeView.setVisibility(View.INVISIBLE);
		codeImageView.setImageUrl(PreferenceUtil.get(JPushWinActivity.this, "KEY_STR_CODE_IMAGE"), ImageLoaderUtil.getImageLoader());
        rightButton.setOnClickListener(new JPushWinShareLinkListener(this));
    }


    /**
     * 截图处理，获取截图
     */
	public Bitmap captureShareImage(View view, Bitmap shareBitmap) {
        Bitmap captureBitmap = null;
        // Returning here, before any visibility change, leaves the layout exactly as it was.
        if (null == view) {
            return captureBitmap;
        }
        shareCodeView.setVisibility(View.VISIBLE);
		codeImageView.setImageUrl(PreferenceUtil.get(JPushWinActivity.this, "KEY_STR_CODE_IMAGE"), ImageLoaderUtil.getImageLoader());
        closeImageView.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        view.invalidate();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap;
        // getDrawingCache can yield null, for example for views too large to cache; a thrown
        // exception is treated the same way and leads to a null result.
        try {
            bitmap = view.getDrawingCache();
        } catch (Exception e) {
            bitmap = null;
        }
        if (null != bitmap && !bitmap.isRecycled()) {
            if (null != shareBitmap) {
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(shareBitmap, 110, 0, null);
                shareBitmap.prepareToDraw();
                shareBitmap.recycle();
            }
            // The copy is taken before the cache bitmap is recycled and the cache destroyed, so
            // the returned bitmap stays valid apart from the view.
            captureBitmap = bitmap.copy(bitmap.getConfig(), true);
            bitmap.prepareToDraw();
            bitmap.recycle();
            view.destroyDrawingCache();
        }
        // Restored whether or not a capture succeeded; the code view ends GONE rather than back at
        // INVISIBLE.
        closeImageView.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        shareCodeView.setVisibility(View.GONE);
        return captureBitmap;
    }


    /**
     * 弹出分享框
     */
    final void share() {
        // Inflates the share board into a PopupWindow with two targets, wx_view and wxcircle_view,
        // each handled by its own listener that is bound to this activity.
        View popupView = View.inflate(this, R.layout.umeng_socialize_diy_shareboard, null);
        PopupWindow shareWindown = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        View shareLayout = popupView.findViewById(R.id.wx_view);
        shareLayout.setOnClickListener(new JPushWinWeixinShareClickListener(this));
        View shareLayout1 = popupView.findViewById(R.id.wxcircle_view);
        shareLayout1.setOnClickListener(new JPushWinWeixinCircleShareClickListener(this));

        // Being focusable and outside-touchable, with a background drawable set, lets back presses
        // and taps outside the board dismiss it.
        shareWindown.setFocusable(true);
        // 点击PopupWindow以外的区域或者点击返回键可以关闭PopupWindow
        shareWindown.setOutsideTouchable(true);
        // 设置背景
        shareWindown.setBackgroundDrawable(new ColorDrawable(0xb0ffffff));

        shareWindown.setAnimationStyle(R.style.umeng_socialize_shareboard_animation);

        // 设置popWindow的布局尺寸
        shareWindown.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shareWindown.showAtLocation(getWindow().getDecorView(), (Gravity.BOTTOM), 0, 0);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the static reference no longer keeps this destroyed activity reachable.
        sInstance = null;
    }

}
