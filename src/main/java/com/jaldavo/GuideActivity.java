/*
 * Full-screen intro pager: EnvelopePagerAdapter supplies pages to the ViewPager, while a start
 * button and a page-change listener, both built with this activity, handle user actions.
 * openSplashActivity is package-private, so those listener classes in the same package can leave
 * the guide for the splash screen with a fade.
 */
package com.jaldavo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldavo.activity.SplashActivity;
import com.jaldavo.newapk.activity.EnvelopePagerAdapter;

import java.util.ArrayList;

public class GuideActivity extends FragmentActivity {
	private ArrayList<ImageView> dots;

	// ViewPager是google SDK中自带的一个附加包的一个类，可以用来实现屏幕间的切换。

	private ViewPager viewPager;

	private LinearLayout indicators;

	private Button btn;

	private EnvelopePagerAdapter adapter;

	private FragmentManager fragmentManager;

	protected int pageIndex;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Finishes when ActivityStack already holds a GuideActivity that is not finishing.
		Activity activity = ActivityStack.findActivity(GuideActivity.class);
		if (activity != null && !activity.isFinishing()) {
			finish();
			return;
		}
		View contentView = View.inflate(this, R.layout.activity_guide, null);
		// Full-screen flags are set before the view is attached, so the guide also covers the
		// status bar area.
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 把activity_guide.xml文件中的内容直接放到当前容器中。
		setContentView(contentView);
		// 获取fragmentManager管理器
		fragmentManager = getSupportFragmentManager();
		// 初始化我们在adapter中的数据
		adapter = new EnvelopePagerAdapter(fragmentManager);
		// 从activity_guide.xml加载的布局中找到ViewPager
		viewPager = (ViewPager) contentView.findViewById(R.id.viewpager);
		// 把要显示的内容放到ViewPager中
		viewPager.setAdapter(adapter);

		// Looked up through the activity rather than contentView; this works only because
		// setContentView already ran.
		btn = (Button) findViewById(R.id.btn_start);
		btn.setOnClickListener(new GuideStartClickListener(this));
		// ViewPager keeps a single listener here, so a later call to this setter would replace
		// this one.
		viewPager.setOnPageChangeListener(new GuidePageListener(this));
	}

	private void setupListeners() {

	}

	final void openSplashActivity() {
		Intent intent = new Intent(this, SplashActivity.class);
		startActivity(intent);
		// 淡入淡出动画效果
		overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
		// Finishing means Back from the splash screen skips the guide instead of returning to it.
		finish();
	}
}
