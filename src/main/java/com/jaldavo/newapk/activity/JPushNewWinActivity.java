/*
 * Shows a win announcement built from the JSON extra "servermsg", which Gson parses into
 * JpushMsgBean; without the extra it finishes at once. The close, share and goods taps go to
 * listener classes that are given this activity. share() offers WeChat friend and moments targets,
 * and captureShareImage renders the picture to share.
 */
package com.jaldavo.newapk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaldavo.R;
import com.jaldavo.bean.JpushMsgBean;
import com.jaldavo.util.ActivityAnimUtil;
import com.umeng.socialize.media.UMImage;

/**
 * 中奖公告 (push type *1): the issue and goods of the "servermsg" payload, with share and a link
 * to the goods.
 */
public class JPushNewWinActivity extends Activity {

	/**
	 * Set only after the payload check. onDestroy clears it only if it still points at this
	 * activity, so an older instance's destruction does not unset a newer one.
	 */
	public static JPushNewWinActivity instance = null;

	JpushMsgBean msgBean;
	View rootView;
	UMImage shareMedia;
	private View closeView;
	private View shareButton;
	private View shareCodeView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jpush_win);
		String servermsg = getIntent().getStringExtra("servermsg");
		if (TextUtils.isEmpty(servermsg)) {
			finish();
			return;
		}
		instance = this;
		msgBean = new Gson().fromJson(servermsg, JpushMsgBean.class);
		rootView = findViewById(R.id.root_view);
		closeView = findViewById(R.id.close_image_view);
		shareButton = findViewById(R.id.button_right);
		shareCodeView = findViewById(R.id.share_code_view);
		TextView goodsText = (TextView) findViewById(R.id.textView_goods);
		// Without a msg part the issue and goods texts keep what the layout holds; the goods tap
		// is still wired.
		if (msgBean.getMsg() != null) {
			((TextView) findViewById(R.id.textView_number)).setText("第" + msgBean.getMsg().getQishu() + "期");
			goodsText.setText(msgBean.getMsg().getGoods_name());
		}
		closeView.setOnClickListener(new JPushNewWinCloseListener(this));
		shareButton.setOnClickListener(new JPushNewWinShareListener(this));
		goodsText.setOnClickListener(new JPushNewWinGoodsListener(this));
	}

	/**
	 * 截图: the pop-up without its buttons, with the share code shown; null if it can't be drawn.
	 */
	Bitmap captureShareImage(View view, Bitmap shareBitmap) {
		if (view == null) {
			return null;
		}
		// The share code appears and the close and share buttons disappear only for the capture.
		// Afterwards they are restored, so the picture differs from what the user sees.
		shareCodeView.setVisibility(View.VISIBLE);
		closeView.setVisibility(View.GONE);
		shareButton.setVisibility(View.GONE);
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		Bitmap bitmap = view.getDrawingCache();
		// The copy outlives destroyDrawingCache, which frees the cache bitmap. A null cache gives
		// a null result, and the views are still restored.
		Bitmap capture = bitmap == null ? null : bitmap.copy(bitmap.getConfig(), true);
		view.destroyDrawingCache();
		closeView.setVisibility(View.VISIBLE);
		shareButton.setVisibility(View.VISIBLE);
		shareCodeView.setVisibility(View.GONE);
		return capture;
	}

	/**
	 * 弹出分享框 (WeChat friends / moments).
	 */
	final void share() {
		View popupView = View.inflate(this, R.layout.umeng_socialize_diy_shareboard, null);
		popupView.findViewById(R.id.wx_view).setOnClickListener(new JPushNewWinWeixinShareListener(this));
		popupView.findViewById(R.id.wxcircle_view).setOnClickListener(new JPushNewWinCircleShareListener(this));
		PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Being focusable and outside-touchable with a background drawable lets a tap outside or
		// the back key close the popup.
		window.setFocusable(true);
		window.setOutsideTouchable(true);
		window.setBackgroundDrawable(new ColorDrawable(0xb0ffffff));
		window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}

	@Override
	public void finish() {
		// The exit animation runs on every finish, including the early one for an empty payload.
		super.finish();
		ActivityAnimUtil.exitAnim(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (instance == this) {
			instance = null;
		}
	}
}
