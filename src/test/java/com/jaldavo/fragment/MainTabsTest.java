package com.jaldavo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldavo.AppRun;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.activity.GoodsDetailActivity;
import com.jaldavo.adapter.WinListAdapter;
import com.jaldavo.bean.GoodsCategoryBean;
import com.jaldavo.server.ApiServer;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.view.HomeViewGrid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's jobs against the server stand-in, as MainActivity joins them: the home page,
 * the tabs the user taps and the find page behind a home icon.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

	private MainActivity main;
	private HomeFragment home;

	/** MainActivity with the home page's goods, icons, banners and newest draws loaded. */
	private void start() {
		AppRun.server();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		home = HomeFragment.instance;
		AppRun.waitFor(() -> home.goodsAdapter.getCount() > 0 && home.categoryList != null
				&& home.newestLotteryAdapter.getCount() > 0 && home.bannerLoaded);
	}

	/** The texts each row of a list shows, one string a row. */
	private static List<String> rows(AdapterView<?> list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, (ViewGroup) list);
			if (row != null) {
				rows.add(String.join(" ", texts(row, new ArrayList<String>())));
			}
		}
		return rows;
	}

	private static List<String> texts(View view, List<String> out) {
		if (view.getVisibility() == View.VISIBLE) {
			if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
				out.add(((TextView) view).getText().toString());
			}
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					texts(((ViewGroup) view).getChildAt(i), out);
				}
			}
		}
		return out;
	}

	@SuppressWarnings("unchecked")
	private static <T extends View> T find(View root, Class<T> type) {
		if (type.isInstance(root)) {
			return (T) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = find(((ViewGroup) root).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static int sold(HomeFragment home, int position) {
		return Integer.parseInt(home.goodsAdapter.getItemBean(position).getCanyurenshu());
	}

	@Test
	public void homeShowsBannersIconsSortedGoodsAndNewestDraws() {
		start();
		// One banner page per banner, one icon per home icon, the three newest draws.
		assertEquals(4, ((ViewPager) main.findViewById(R.id.bannerPager)).getAdapter().getCount());
		View header = home.goodsGrid.getAdapter().getView(0, null, home.goodsGrid);
		HomeViewGrid icons = find(header, HomeViewGrid.class);
		assertEquals(8, icons.getAdapter().getCount());
		assertEquals(3, home.newestLotteryAdapter.getCount());
		assertTrue(rows(home.goodsGrid).toString().contains("轻薄笔记本电脑 13英寸"));
		// The first load sorts by popularity, ascending; a tap on 人气 turns it round.
		int count = home.goodsAdapter.getCount();
		assertTrue(sold(home, 0) <= sold(home, count - 1));
		header.findViewById(R.id.fragmentt_classfy_renqi).performClick();
		AppRun.waitFor(() -> home.goodsAdapter.getCount() == count);
		assertTrue(sold(home, 0) >= sold(home, count - 1));
		// All goods fit on the first page: the footer says so and a tap on it asks for nothing.
		TextView footer = (TextView) ((ViewGroup) home.goodsGrid.getParent()).getChildAt(1);
		footer.performClick();
		assertEquals("没有更多了", footer.getText().toString());

		// A goods opens its detail page with its id and issue.
		int cells = home.goodsGrid.getAdapter().getCount() - count;
		home.goodsGrid.performItemClick(null, cells, 0);
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(home.goodsAdapter.getItemBean(0).getId(), detail.getStringExtra("id"));
		assertEquals(home.goodsAdapter.getItemBean(0).getQishu(), detail.getStringExtra("issue"));
	}

	/** The goods rows of the category page, its load-more footer aside. */
	private static int goods(View page) {
		ListView list = (ListView) page.findViewById(R.id.classfy_fragment_goodsList);
		return list == null ? 0 : list.getCount() - list.getFooterViewsCount();
	}

	@Test
	public void categoryTabListsCategoriesAndTheChosenCategorysGoods() {
		start();
		main.findViewById(R.id.win).performClick();
		ViewGroup page = main.fragmentContainer;
		AppRun.waitFor(() -> page.findViewById(R.id.fragmentt_classfy_listview) != null
				&& page.findViewById(R.id.classfy_fragment_goodsList) != null
				&& goods(page) > 0);
		assertEquals(View.VISIBLE, page.getVisibility());
		ListView categories = (ListView) page.findViewById(R.id.fragmentt_classfy_listview);
		assertEquals("[全部商品, 手机数码, 电脑办公, 家用电器, 话费卡]", rows(categories).toString());
		assertEquals(home.goodsAdapter.getCount(), goods(page));

		// 电脑办公 holds the notebook alone.
		categories.performItemClick(null, 2, 2);
		AppRun.waitFor(() -> goods(page) == 1);
		assertTrue(rows((ListView) page.findViewById(R.id.classfy_fragment_goodsList)).get(0)
				.startsWith("轻薄笔记本电脑 13英寸"));
	}

	/** The demo user buys the rest of a home goods' issue; its draw comes after the given delay. */
	private void buyOut(int position, long drawDelay) throws Exception {
		long saved = ApiServer.drawDelayMs;
		ApiServer.drawDelayMs = drawDelay;
		GoodsCategoryBean goods = home.goodsAdapter.getItemBean(position);
		int left = Integer.parseInt(goods.getZongrenshu()) - Integer.parseInt(goods.getCanyurenshu());
		new URL(AppRun.server().baseUrl() + "cart/do_pay?uid=10001&info=" + goods.getId() + "," + left).openStream().close();
		ApiServer.drawDelayMs = saved;
	}

	@Test
	public void drawsTabCountsDownTheLatestDrawsThenShowsTheirWinners() throws Exception {
		start();
		buyOut(0, 2_000);
		buyOut(1, 4_000);
		main.findViewById(R.id.find).performClick();
		WinFragment draws = AppRun.fragment(main, WinFragment.class);
		AppRun.waitFor(() -> draws.listView.getCount() > 0);
		List<String> rows = rows(draws.listView);
		assertTrue(rows.get(0) + rows.get(1), rows.get(0).contains("即将揭晓") && rows.get(1).contains("即将揭晓"));
		assertTrue(rows.toString(), rows.toString().contains("获得者：演示用户"));
		// A page shorter than the page size is the last one.
		TextView footer = (TextView) ((ViewGroup) draws.contentView.findViewById(R.id.load_more_grid_view)).getChildAt(1);
		assertEquals("没有更多了", footer.getText().toString());

		// The first countdown ends: its row calculates, then shows the winner, on the same tab.
		WinListAdapter adapter = (WinListAdapter) draws.listView.getAdapter();
		List<String> firstRowShown = new ArrayList<String>();
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				firstRowShown.add(rows(draws.listView).get(0));
			}
		});
		AppRun.idleFor(2_000);
		AppRun.waitFor(() -> rows(draws.listView).get(0).contains("获得者：演示用户"));
		assertTrue(firstRowShown.toString(), firstRowShown.toString().contains("正在计算"));
		String first = rows(draws.listView).get(0);
		assertTrue(first, first.contains("幸运号码：1") && first.contains("人次") && first.matches(".*揭晓时间：\\d.*"));
		// The winner's cell and the counting one beside it keep one height, so no line hides under the next row.
		AppRun.idleFor(100);
		assertEquals(draws.listView.getChildAt(0).getHeight(), draws.listView.getChildAt(1).getHeight());
		// The other draw goes on counting from where it was (30 ms a tick), then its row shows its winner.
		long second = adapter.getBestNewAt(1).getJiexiao_time();
		AppRun.idleFor(1_000);
		assertEquals(1, adapter.getBestNewAt(1).getTag());
		assertTrue(second - adapter.getBestNewAt(1).getJiexiao_time() > 500);
		AppRun.idleFor(1_500);
		AppRun.waitFor(() -> {
			AppRun.idleFor(20);
			return texts(draws.listView.getChildAt(1), new ArrayList<String>()).toString().contains("获得者：演示用户");
		});
	}

	@Test
	public void listTabShowsWhatTheUserAddedFromTheHomePage() {
		start();
		// The stand-in's demo user logs in on the user tab.
		main.findViewById(R.id.user).performClick();
		((TextView) main.findViewById(R.id.editText_acc)).setText(ApiServer.DEMO_MOBILE);
		((TextView) main.findViewById(R.id.editText_pswd)).setText(ApiServer.DEMO_PASSWORD);
		main.findViewById(R.id.btn_login).performClick();
		AppRun.waitFor(() -> PreferenceUtil.getString(main, "secret_uid") != null);
		// The login reloads the list count (still 0); an answer after the add would hide the badge.
		AppRun.waitFor(() -> home.messageLoaded);
		main.findViewById(R.id.home).performClick();
		int cells = home.goodsGrid.getAdapter().getCount() - home.goodsAdapter.getCount();
		home.goodsGrid.setSelection(cells);
		AppRun.waitFor(() -> home.goodsGrid.getFirstVisiblePosition() >= cells - 1);
		View cell = home.goodsGrid.getChildAt(0);
		for (int i = 1; cell.findViewById(R.id.addList) == null; i++) {
			cell = home.goodsGrid.getChildAt(i);
		}
		String title = ((TextView) cell.findViewById(R.id.title)).getText().toString();
		cell.findViewById(R.id.addList).performClick();
		AppRun.waitFor(() -> main.listCountView.isShown());
		// The badge sits on the 清单 tab.
		int[] badge = new int[2], tab = new int[2];
		main.listCountView.getLocationInWindow(badge);
		main.findViewById(R.id.listing).getLocationInWindow(tab);
		assertTrue(badge[0] > tab[0] && badge[0] < tab[0] + main.findViewById(R.id.listing).getWidth());

		main.findViewById(R.id.listing).performClick();
		ListFragment list = AppRun.fragment(main, ListFragment.class);
		AppRun.waitFor(() -> list.listView.getAdapter() != null && !list.loading);
		List<String> rows = rows(list.listView);
		assertTrue(rows.toString(), rows.toString().contains(title));
		assertEquals(String.valueOf(rows.size()), main.listCountView.getText().toString());
	}

	@Test
	public void findIconOpensTheFindPage() {
		start();
		int position = 0;
		while (home.categoryList.get(position).getKey() != 9) {
			position++;
		}
		HomeViewGrid icons = find(home.goodsGrid.getAdapter().getView(0, null, home.goodsGrid), HomeViewGrid.class);
		icons.performItemClick(null, position, position);
		AppRun.waitFor(() -> AppRun.fragment(main, FindFragment.class) != null
				&& main.fragmentContainer.findViewById(R.id.listView) != null
				&& ((ListView) main.fragmentContainer.findViewById(R.id.listView)).getCount() > 0);
		assertTrue(main.fragmentContainer.isShown());
		List<String> rows = rows((ListView) main.fragmentContainer.findViewById(R.id.listView));
		assertEquals(2, rows.size());
		assertTrue(rows.get(0), rows.get(0).contains("晒单分享"));
	}
}
