/*
 * Follows the goods screens as a user moves between them, using GoodsTestBase's helpers to open
 * screens, wait for them and read their texts. Every check reads data that the server's seeded
 * goods, issues and demo user's buys produce, after AppRun.waitFor has seen the asynchronous load
 * arrive. The tests cover search, category lists, the goods detail with codes and participants,
 * past winners, the quantity popup feeding the list tab, another user's centre and the buy
 * records.
 */
package com.jaldavo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaldavo.AppRun;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.fragment.ListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The goods jobs as the program joins them: search, a category's goods, the goods detail with its
 * participants, my codes and past winners, the quantity popup, another user's centre.
 */
public class GoodsJobsTest extends GoodsTestBase {

	@Test
	public void searchBoxFindsTheTypedKeywordsGoods() {
		main().findViewById(R.id.search).performClick();
		SearchActivity search = opened(SearchActivity.class);
		// With the keyword box empty, the search is refused with a toast.
		search.findViewById(R.id.search_button).performClick();
		assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

		((TextView) search.findViewById(R.id.search_edit)).setText("电脑");
		search.findViewById(R.id.search_button).performClick();
		ListView list = (ListView) search.findViewById(R.id.search_list);
		// Results arrive asynchronously, so the adapter is read only once it holds rows.
		AppRun.waitFor(() -> list.getAdapter().getCount() > 0);
		List<String> rows = rows(list);
		// Exactly two seeded goods contain the keyword, the laptop first and the tablet second.
		assertEquals(2, rows.size());
		assertTrue(rows.get(0), rows.get(0).startsWith("轻薄笔记本电脑 13英寸"));
		assertTrue(rows.get(1), rows.get(1).startsWith("平板电脑 10英寸"));
		// Position 1 is the second row, so the tablet's detail opens.
		list.performItemClick(list.getChildAt(1), 1, 1);
		GoodsDetailActivity detail = opened(GoodsDetailActivity.class);
		// goodsDetail is set only when the detail answer has arrived.
		AppRun.waitFor(() -> detail.goodsDetail != null);
		assertEquals("平板电脑 10英寸", detail.goodsDetail.getTitle());
	}

	@Test
	public void categoryBannerListsThatCategorysGoods() {
		MainActivity main = main();
		ViewGroup banners = (ViewGroup) main.findViewById(R.id.bannerPager);
		// All four banners must have loaded before child 0 is chosen.
		AppRun.waitFor(() -> banners.getChildCount() == 4);
		// Pages are added at index 0: child 0 is the last banner, slide_type 3 of the category 手机数码.
		banners.getChildAt(0).performClick();
		GoodsListActivity goods = opened(GoodsListActivity.class);
		assertEquals("手机数码", ((TextView) goods.findViewById(R.id.title)).getText().toString());
		ListView list = (ListView) goods.findViewById(R.id.classfy_fragment_goodsList);
		AppRun.waitFor(() -> list.getCount() > list.getFooterViewsCount());
		List<String> rows = rows(list);
		// This rows helper keeps the end-of-list row, so two goods give three entries.
		assertEquals(3, rows.size());
		assertTrue(rows.get(0), rows.get(0).startsWith("平板电脑 10英寸"));
		assertTrue(rows.get(1), rows.get(1).startsWith("智能手机 64G"));
		assertEquals("没有更多了", rows.get(2));
	}

	@Test
	public void goodsDetailShowsItsStateMyCodesAndParticipants() {
		GoodsDetailActivity detail = phoneDetail(true);
		ListView list = (ListView) detail.findViewById(R.id.joinPeopleList);
		List<String> head = texts(list.getAdapter().getView(0, null, list));
		// The first adapter row is the goods header: state, title, issue, total and remaining. 100
		// needed minus the 37 codes bought leaves 63; element 5 is not checked.
		assertEquals("[进行中, 智能手机 64G, 期号：2, 总需100人次, 剩余63]", head.subList(0, 5).toString());
		// Six of my 37 codes, and a link to all of them.
		assertEquals("[您参与了：37人次, 10000001, 10000002, 10000003, 10000004, 10000005, 10000006, 查看更多号码]",
				head.subList(6, 14).toString());
		// The participants load when the list is first scrolled to its end.
		assertEquals(2, list.getCount());
		dragUp(list);
		AppRun.waitFor(() -> list.getCount() > 2);
		// Rows 1 and 2 are the single participant and the end marker.
		assertEquals("[演示用户, 没有更多了]", rows(list).subList(1, 3).toString());

		withText(list.getChildAt(0), "查看更多号码").performClick();
		SeeNumberDetailsActivity numbers = opened(SeeNumberDetailsActivity.class);
		GridView grid = (GridView) numbers.findViewById(R.id.see_number_grid);
		AppRun.waitFor(() -> grid.getAdapter().getCount() > 0);
		// The numbers screen lists all 37 codes, where the header showed only six.
		assertEquals(37, grid.getAdapter().getCount());
		assertTrue(AppRun.texts(numbers).contains("您参与了：37人次"));
	}

	@Test
	public void pastWinnersListTheRevealedIssues() {
		GoodsDetailActivity detail = phoneDetail(false);
		ListView list = (ListView) detail.findViewById(R.id.joinPeopleList);
		withText(list.getChildAt(0), "往期揭晓").performClick();
		WinAgoActivity past = opened(WinAgoActivity.class);
		ListView rows = (ListView) past.findViewById(R.id.winAgoList);
		AppRun.waitFor(() -> rows.getCount() > rows.getFooterViewsCount());
		assertEquals("[第1期 演示用户, 没有更多了]", rows(rows).toString());
	}

	@Test
	public void quantityPopupAddsTheChosenCountToTheList() throws Exception {
		GoodsDetailActivity detail = phoneDetail(true);
		detail.findViewById(R.id.goods_addlist).performClick();
		// The tap opens the quantity popup, which is taken as the most recent popup.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		View content = popup.getContentView();
		TextView count = (TextView) content.findViewById(R.id.buy);
		TextView coins = (TextView) content.findViewById(R.id.tv_duobaobi);
		assertEquals("1", count.getText().toString());
		// The preset chooses 20, and adding one makes 21, which the coins view shows as 21.
		content.findViewById(R.id.er_shi).performClick();
		content.findViewById(R.id.add).performClick();
		assertEquals("21", coins.getText().toString());
		content.findViewById(R.id.minus).performClick();
		assertEquals("20", count.getText().toString());
		// More than the 63 codes left is cut to 63.
		count.setText("999");
		assertEquals("63", count.getText().toString());
		content.findViewById(R.id.addToList).performClick();
		assertTrue(!popup.isShowing());
		AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("加入清单成功", ShadowToast.getTextOfLatestToast());
		// The badge counts the goods in the list, 1 here, not the 63 codes.
		assertEquals("1", ((TextView) detail.findViewById(R.id.listCount)).getText().toString());

		// The list icon goes back to the running main screen, which the manifest's singleTop hands
		// the CLEAR_TOP intent, on its list tab, which lists the goods.
		detail.findViewById(R.id.shoppingcar).performClick();
		Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, RuntimeEnvironment.getApplication().getPackageManager()
				.getActivityInfo(back.getComponent(), 0).launchMode);
		// newIntent hands the intent to the running activity, as singleTop does, instead of
		// starting a new one.
		MainActivity main = mainScreen.newIntent(back).get();
		// Item 3 is the list tab.
		assertEquals(3, main.viewPager.getCurrentItem());
		assertTrue(((CheckBox) main.findViewById(R.id.listing)).isChecked());
		assertFalse(((CheckBox) main.findViewById(R.id.home)).isChecked());
		ListView list = (ListView) AppRun.fragment(main, ListFragment.class).getView().findViewById(R.id.listView);
		AppRun.waitFor(() -> list.getCount() > 0);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("智能手机 64G", ((TextView) row.findViewById(R.id.title)).getText().toString());
		// The list row carries the 63 codes added through the popup.
		assertEquals("63", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
	}

	@Test
	public void participantOpensHisCentreWithThreeTabs() {
		GoodsDetailActivity detail = phoneDetail(false);
		ListView list = (ListView) detail.findViewById(R.id.joinPeopleList);
		dragUp(list);
		AppRun.waitFor(() -> list.getCount() > 2);
		// The idle lets the new rows be laid out before child 1 is tapped.
		AppRun.idleFor(100);
		// Child 0 is the goods header, so child 1 is the first participant.
		list.performItemClick(list.getChildAt(1), 1, 1);
		CenterActivity centre = opened(CenterActivity.class);
		List<String> shown = AppRun.texts(centre);
		assertEquals("[个人中心, 演示用户, ID:10001, 夺宝记录, 中奖记录, 晒单]", shown.subList(0, 6).toString());
		View tabStrip = centre.findViewById(R.id.sliding_tab_layout);
		// all collects the views with id list inside the pager, one for each tab in tab order.
		List<View> tabs = all(centre.findViewById(R.id.viewpager), R.id.list);
		// His buys: five running issues and the three he won.
		AppRun.waitFor(() -> ((ListView) tabs.get(0)).getCount() > 1);
		// Getting 9 means one row more than the eight buy records.
		assertEquals(9, ((ListView) tabs.get(0)).getCount());
		withText(tabStrip, "中奖记录").performClick();
		AppRun.waitFor(() -> ((ListView) tabs.get(1)).getCount() > 1);
		List<String> wins = rows((ListView) tabs.get(1));
		// Three wins plus one more row.
		assertEquals(4, wins.size());
		assertTrue(wins.get(0), wins.get(0).contains("期号：1 参与人次：100 智能手机 64G"));
		withText(tabStrip, "晒单").performClick();
		// The shares tab, which has nothing to list, shows the "暂无数据" row.
		AppRun.waitFor(() -> rows((ListView) tabs.get(2)).contains("暂无数据"));
	}

	@Test
	public void buyRecordsShowMyNumbersOfEachBuy() {
		logInDemo();
		MainActivity main = main();
		main.findViewById(R.id.user).performClick();
		main.findViewById(R.id.duobao_jilu).performClick();
		SelfBuyRecordActivity records = opened(SelfBuyRecordActivity.class);
		// The first tab's list holds the demo user's buys.
		ListView list = (ListView) all(records.findViewById(R.id.viewpager), R.id.list).get(0);
		AppRun.waitFor(() -> list.getCount() > 1);
		AppRun.idleFor(100);
		// Tapping a buy's participation count opens the screen of that buy's numbers.
		list.getChildAt(0).findViewById(R.id.participation_num_text_view).performClick();
		SeeNumberActivity buys = opened(SeeNumberActivity.class);
		ListView buyList = (ListView) buys.findViewById(R.id.see_number_list);
		AppRun.waitFor(() -> buyList.getCount() > 0);
		AppRun.idleFor(100);
		// Each buy row ends with its count of codes and the link to those codes.
		assertTrue(rows(buyList).get(0), rows(buyList).get(0).endsWith(" 37人次 查看我的号码"));
		withText(buyList.getChildAt(0), "查看我的号码").performClick();
		SeeNumberDetailsActivity numbers = opened(SeeNumberDetailsActivity.class);
		GridView grid = (GridView) numbers.findViewById(R.id.see_number_grid);
		AppRun.waitFor(() -> grid.getAdapter().getCount() > 0);
		// The grid shows the same 37 codes as the goods detail did.
		assertEquals(37, grid.getAdapter().getCount());
	}
}
