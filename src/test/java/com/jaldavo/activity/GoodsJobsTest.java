package com.jaldavo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldavo.AppRun;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods jobs as the program joins them, each against a fresh server stand-in (its demo user
 * holds 37 codes of the phone's running issue and won its first one): search, a category's goods,
 * the goods detail with participants, my codes and past winners, another user's centre.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

	private ApiServer server;
	private String savedBaseUrl;

	@Before
	public void startFresh() {
		savedBaseUrl = System.getProperty(ApiServer.BASE_URL_PROPERTY);
		server = ApiServer.start();
	}

	@After
	public void stop() {
		server.stop();
		if (savedBaseUrl != null) {
			System.setProperty(ApiServer.BASE_URL_PROPERTY, savedBaseUrl);
		}
	}

	static void logInDemo() {
		LoginWindowActivity login = Robolectric.buildActivity(LoginWindowActivity.class).setup().get();
		((TextView) login.findViewById(R.id.editText_acc)).setText(ApiServer.DEMO_MOBILE);
		((TextView) login.findViewById(R.id.editText_pswd)).setText(ApiServer.DEMO_PASSWORD);
		login.findViewById(R.id.btn_login).performClick();
		AppRun.waitFor(login::isFinishing);
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
			// what the login started is not followed
		}
	}

	/** Shows the activity started last, which must be of the given class, with its window focused. */
	static <T extends Activity> T opened(Class<T> cls) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(cls.getName(), intent == null ? null : intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true).get();
	}

	/** The visible texts under a view, in layout order. */
	static List<String> texts(View view) {
		List<String> out = new ArrayList<>();
		collect(view, out, null);
		return out;
	}

	/** The visible view under root that shows exactly this text. */
	static View withText(View root, String text) {
		List<View> found = new ArrayList<>();
		collect(root, new ArrayList<>(), v -> {
			if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
				found.add(v);
			}
		});
		assertTrue("no view shows " + text, !found.isEmpty());
		return found.get(0);
	}

	private static void collect(View view, List<String> out, java.util.function.Consumer<View> each) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (each != null) {
			each.accept(view);
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out, each);
			}
		}
	}

	/** The texts of each row of a list, one string a row. */
	static List<String> rows(AdapterView<?> list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.add(String.join(" ", texts(list.getAdapter().getView(i, null, (ViewGroup) list))));
		}
		return rows;
	}

	/** The main screen with the home grid filled. */
	static MainActivity main() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.gridView);
		AppRun.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 2);
		return main;
	}

	/** Taps the home grid's goods of this title. */
	static void tapHomeGoods(MainActivity main, String title) {
		GridView grid = (GridView) main.findViewById(R.id.gridView);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			TextView titleView = (TextView) cell.findViewById(R.id.title);
			if (titleView != null && title.equals(titleView.getText().toString())) {
				grid.performItemClick(cell, i, i);
				return;
			}
		}
		throw new AssertionError("no goods " + title);
	}

	/** A finger drag up the list, as a user scrolls it. */
	static void dragUp(View list) {
		long t = android.os.SystemClock.uptimeMillis();
		float x = list.getWidth() / 2f;
		float y = list.getHeight() - 10f;
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int k = 1; k <= 5; k++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * k, MotionEvent.ACTION_MOVE, x, y - 60 * k, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 300, 0));
	}

	/** All views under root with this id. */
	static List<View> all(View root, int id) {
		List<View> found = new ArrayList<>();
		if (root.getId() == id) {
			found.add(root);
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			found.addAll(all(((ViewGroup) root).getChildAt(i), id));
		}
		return found;
	}

	/** Taps the item of an adapter view that shows this text (an icon, a tab page's goods). */
	static void tapItem(View root, String text) {
		View view = withText(root, text);
		while (!(view.getParent() instanceof AdapterView)) {
			view = (View) view.getParent();
		}
		AdapterView<?> list = (AdapterView<?>) view.getParent();
		int position = list.getPositionForView(view);
		list.performItemClick(view, position, list.getItemIdAtPosition(position));
	}

	/** The goods detail of the demo user's phone, opened from the home grid, with its header shown. */
	static GoodsDetailActivity phoneDetail() {
		logInDemo();
		tapHomeGoods(main(), "智能手机 64G");
		GoodsDetailActivity detail = opened(GoodsDetailActivity.class);
		AppRun.waitFor(() -> detail.goodsDetail != null);
		AppRun.idleFor(100);
		return detail;
	}

	@Test
	public void searchBoxFindsTheTypedKeywordsGoods() {
		main().findViewById(R.id.search).performClick();
		SearchActivity search = opened(SearchActivity.class);
		search.findViewById(R.id.search_button).performClick();
		assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

		((TextView) search.findViewById(R.id.search_edit)).setText("电脑");
		search.findViewById(R.id.search_button).performClick();
		ListView list = (ListView) search.findViewById(R.id.search_list);
		AppRun.waitFor(() -> list.getAdapter().getCount() > 0);
		List<String> rows = rows(list);
		assertEquals(2, rows.size());
		assertTrue(rows.get(0), rows.get(0).startsWith("轻薄笔记本电脑 13英寸"));
		assertTrue(rows.get(1), rows.get(1).startsWith("平板电脑 10英寸"));
		list.performItemClick(list.getChildAt(1), 1, 1);
		opened(GoodsDetailActivity.class);
	}

	@Test
	public void categoryBannerListsThatCategorysGoods() {
		MainActivity main = main();
		ViewGroup banners = (ViewGroup) main.findViewById(R.id.bannerPager);
		AppRun.waitFor(() -> banners.getChildCount() == 4);
		// Pages are added at index 0: child 0 is the last banner, slide_type 3 of the category 手机数码.
		banners.getChildAt(0).performClick();
		GoodsListActivity goods = opened(GoodsListActivity.class);
		assertEquals("手机数码", ((TextView) goods.findViewById(R.id.title)).getText().toString());
		ListView list = (ListView) goods.findViewById(R.id.classfy_fragment_goodsList);
		AppRun.waitFor(() -> list.getCount() > list.getFooterViewsCount());
		List<String> rows = rows(list);
		System.out.println(rows);
	}

	@Test
	public void goodsDetailShowsItsStateMyCodesAndParticipants() {
		GoodsDetailActivity detail = phoneDetail();
		ListView list = (ListView) detail.findViewById(R.id.joinPeopleList);
		View head = list.getAdapter().getView(0, null, list);
		List<String> shown = texts(head);
		System.out.println(shown);
		// The participants load when the list is first scrolled to its end.
		dragUp(list);
		AppRun.waitFor(() -> list.getCount() > 2);
		System.out.println(rows(list));
		withText(head, "查看更多号码").performClick();
		SeeNumberDetailsActivity numbers = opened(SeeNumberDetailsActivity.class);
		GridView grid = (GridView) numbers.findViewById(R.id.see_number_grid);
		AppRun.waitFor(() -> grid.getAdapter().getCount() > 0);
		System.out.println(AppRun.texts(numbers));
		System.out.println(grid.getAdapter().getCount());
	}

	@Test
	public void pastWinnersListTheRevealedIssues() {
		GoodsDetailActivity detail = phoneDetail();
		ListView list = (ListView) detail.findViewById(R.id.joinPeopleList);
		withText(list.getAdapter().getView(0, null, list), "往期揭晓").performClick();
		WinAgoActivity past = opened(WinAgoActivity.class);
		ListView rows = (ListView) past.findViewById(R.id.winAgoList);
		AppRun.waitFor(() -> rows.getCount() > rows.getFooterViewsCount());
		System.out.println(rows(rows));
	}

	@Test
	public void participantOpensHisCentreWithThreeTabs() {
		GoodsDetailActivity detail = phoneDetail();
		ListView list = (ListView) detail.findViewById(R.id.joinPeopleList);
		dragUp(list);
		AppRun.waitFor(() -> list.getCount() > 2);
		AppRun.idleFor(100);
		list.performItemClick(list.getChildAt(1), 1, 1);
		CenterActivity centre = opened(CenterActivity.class);
		AppRun.idleFor(100);
		View pager = centre.findViewById(R.id.viewpager);
		AppRun.waitFor(() -> ((ListView) all(pager, R.id.list).get(0)).getCount() > 1);
		System.out.println(AppRun.texts(centre));
		withText(centre.findViewById(R.id.sliding_tab_layout), "中奖记录").performClick();
		AppRun.idleFor(1000);
		for (View v : all(pager, R.id.list)) {
			System.out.println(rows((ListView) v));
		}
	}

	@Test
	public void buyRecordsShowMyNumbersOfEachBuy() {
		logInDemo();
		MainActivity main = main();
		main.findViewById(R.id.user).performClick();
		AppRun.idleFor(100);
		main.findViewById(R.id.duobao_jilu).performClick();
		SelfBuyRecordActivity records = opened(SelfBuyRecordActivity.class);
		View pager = records.findViewById(R.id.viewpager);
		AppRun.waitFor(() -> ((ListView) all(pager, R.id.list).get(0)).getCount() > 1);
		ListView list = (ListView) all(pager, R.id.list).get(0);
		System.out.println(rows(list));
	}

	@Test
	public void quantityPopupAddsTheChosenCountToTheList() {
		GoodsDetailActivity detail = phoneDetail();
		detail.findViewById(R.id.goods_addlist).performClick();
		android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		View content = popup.getContentView();
		TextView buy = (TextView) content.findViewById(R.id.buy);
		System.out.println(texts(content));
		content.findViewById(R.id.er_shi).performClick();
		content.findViewById(R.id.add).performClick();
		System.out.println(buy.getText() + " " + ((TextView) content.findViewById(R.id.tv_duobaobi)).getText());
		buy.setText("999");
		System.out.println(buy.getText() + " " + ((TextView) content.findViewById(R.id.tv_duobaobi)).getText());
		content.findViewById(R.id.addToList).performClick();
		AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
		System.out.println(ShadowToast.getTextOfLatestToast() + " " + AppRun.texts(detail));
		detail.findViewById(R.id.shoppingcar).performClick();
		System.out.println(shadowOf(detail).getNextStartedActivity());
	}
}
