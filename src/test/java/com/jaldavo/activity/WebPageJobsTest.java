/*
 * Checks that screens open BaseWebViewActivity with the expected title and URL. Each test starts
 * its own ApiServer through RecordJobsTest and stops it afterwards. After each tap, page() takes
 * the next queued started intent, builds that page and reads its title and the address its WebView
 * loaded. So every tap that opens a page must be followed by exactly one page() call before the
 * next one, or the intents fall out of step. icons() walks the view tree to reach the home tab's
 * category grid.
 */
package com.jaldavo.activity;

import static com.jaldavo.activity.RecordJobsTest.logIn;
import static com.jaldavo.activity.RecordJobsTest.openFromMenu;
import static com.jaldavo.activity.RecordJobsTest.row;
import static com.jaldavo.activity.RecordJobsTest.started;
import static com.jaldavo.activity.RecordJobsTest.tap;
import static com.jaldavo.activity.RecordJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jaldavo.AppRun;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.bean.CategoryListBean;
import com.jaldavo.constants.UrlConstants;
import com.jaldavo.server.ApiServer;
import com.jaldavo.view.HomeViewGrid;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The web pages as the screens open them: each shows its title and loads its address.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobsTest {

	/**
	 * No login happens here: the first test runs logged out, and the second logs in itself.
	 */
	@Before
	public void setUp() {
		RecordJobsTest.startServer();
	}

	@After
	public void tearDown() {
		// stopServer puts back the base URL property only when one was set before the server
		// started.
		RecordJobsTest.stopServer();
	}

	/** The web page that was started last: its title and the address it loads. */
	private static String page() {
		// started() asserts that the next queued intent names BaseWebViewActivity, then builds it
		// with setup, so the page has loaded its address before it is read.
		BaseWebViewActivity page = started(BaseWebViewActivity.class).get();
		// Title and address are joined with one space, so a test compares a single string.
		return text(page, R.id.title) + " " + shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
	}

	/**
	 * Depth-first search in child order: it returns the first HomeViewGrid found, or null when the
	 * tree has none.
	 */
	private static HomeViewGrid icons(View view) {
		if (view instanceof HomeViewGrid) {
			return (HomeViewGrid) view;
		}
		// The ViewGroup check sits in the loop condition, so a plain leaf view skips the loop and
		// yields null.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			HomeViewGrid found = icons(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void mainScreenOpensTheQuestionAboutTermsAndNotificationPages() {
		// accountTab builds a new MainActivity and switches it to the account tab; nothing has
		// logged in, so the login form is showing.
		MainActivity main = RecordJobsTest.accountTab();
		// Logged out, the account tab offers the about and terms pages under its login form.
		assertTrue(main.findViewById(R.id.tv_pro_intro).isShown());
		main.findViewById(R.id.tv_pro_intro).performClick();
		assertEquals("什么是星河购 " + UrlConstants.ABOUT_URL, page());
		main.findViewById(R.id.privacy_policy).performClick();
		assertEquals("隐私政策 " + UrlConstants.TERMS_OF_SERVICE_URL, page());
		main.findViewById(R.id.btn_notifi).performClick();
		assertEquals("通知 " + UrlConstants.NOTIFICATION_URL, page());

		main.findViewById(R.id.home).performClick();
		// The grid fills after a load, so the wait needs it both found and holding items; icons()
		// runs twice per check.
		AppRun.waitFor(() -> icons(main.getWindow().getDecorView()) != null
				&& icons(main.getWindow().getDecorView()).getCount() > 0);
		AdapterView<?> grid = icons(main.getWindow().getDecorView());
		// Scans positions from 0 for the first category whose key is 4, and taps it by that
		// position.
		int question = 0;
		while (((CategoryListBean) grid.getItemAtPosition(question)).getKey() != 4) {
			question++;
		}
		grid.performItemClick(grid.getChildAt(question), question, question);
		assertEquals("常见问题 " + UrlConstants.QUESTION_URL, page());
	}

	@Test
	public void goodsPicturesCalculationAndWithdrawalRecordsPagesOpenForTheUser() {
		logIn(ApiServer.DEMO_MOBILE, ApiServer.DEMO_PASSWORD);
		WinRecordActivity records = openFromMenu(R.id.win_log, WinRecordActivity.class).get();
		ListView list = (ListView) records.findViewById(R.id.lv_payrecodes);
		AppRun.waitFor(() -> list.getChildCount() > 0);
		// row() scrolls the list one position at a time until a row's title starts with the
		// prefix.
		row(list, R.id.goods_title_text_view, "智能手机").performClick();
		Activity goods = started(GoodsDetailActivity.class).get();
		// This issue id is added to the end of the expected page addresses below.
		String issue = goods.getIntent().getStringExtra("id");
		AppRun.waitFor(() -> AppRun.texts(goods).toString().contains("智能手机 64G"));
		// The page links come with the detail reply, which may land after the title.
		AppRun.waitFor(() -> ((GoodsDetailActivity) goods).goodsDetail != null);
		// The goods detail from the server names the issue's own pages.
		assertTrue(tap(goods.getWindow().getDecorView(), "图文详情"));
		// The port is matched as any digits, because the server's address comes from the base URL
		// property rather than a fixed value.
		assertTrue(page().matches("图文详情 http://127\\.0\\.0\\.1:\\d+/web/goods\\?id=" + issue));
		assertTrue(tap(goods.getWindow().getDecorView(), "计算详情"));
		assertTrue(page().matches("计算详情 http://127\\.0\\.0\\.1:\\d+/web/calc\\?id=" + issue));

		// openFromMenu builds a fresh main screen and first drains queued intents, so pages
		// started earlier cannot be taken by started().
		UserInvitationActivity invitation = openFromMenu(R.id.firends, UserInvitationActivity.class).get();
		invitation.findViewById(R.id.tv_invitation_friend).performClick();
		// Runs the main looper briefly so the invitation tap's effects settle before the records
		// link is tapped.
		AppRun.idleFor(10);
		invitation.findViewById(R.id.tv_jilu).performClick();
		assertEquals("佣金提现记录 " + UrlConstants.RECORD_URL, page());
	}
}
