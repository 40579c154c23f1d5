/*
 * Checks how HomeFragment and the category tab react to server answers, some of them fed in by
 * hand: the home grid pages until max_page, a failed banner load shows a retry, and status 8 on an
 * add clears the stored uid. Each test first calls start(), which boots AppRun's server and
 * MainActivity and waits until the first goods and banners are in, so the first load has already
 * landed when the test takes over. The paging test swaps in RecordingRequester, so clicks only
 * record page numbers and the test delivers each answer itself through home.onSuccess.
 */
package com.jaldavo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaldavo.AppRun;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.activity.LoginWindowActivity;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.GoodsObjectBean;
import com.jaldavo.callback.GoodsObjectCallback;
import com.jaldavo.request.TypeGoodsListRequester;
import com.jaldavo.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules under the home and category lists: paging up to max_page, the banner's error and
 * retry, and status 8 on adding to the list, which drops the stored login.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopListRulesTest {

	/** Notes the pages the home grid asks for; the test answers for the server. */
	static class RecordingRequester extends TypeGoodsListRequester {
		/**
		 * Page numbers in the order they were asked for; type, sort flag and callback are dropped.
		 */
		final List<Integer> pages = new ArrayList<Integer>();

		@Override
		public void loadTypeGoods(String type, int num, boolean isHot, GoodsObjectCallback callback, Context context) {
			// Nothing is sent and the callback is never called, so the grid waits until the test
			// calls onSuccess.
			pages.add(num);
		}
	}

	private MainActivity main;
	private HomeFragment home;

	private void start() {
		AppRun.server();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		home = HomeFragment.instance;
		AppRun.waitFor(() -> home.goodsAdapter.getCount() > 0 && home.bannerLoaded);
	}

	/**
	 * Parses JSON with Gson into a GoodsObjectBean, with status 1, the given max_page and one item
	 * per id, each 0 of 10 taken; for example, page(2, "3") is the last of two pages and holds
	 * item "3".
	 */
	private static GoodsObjectBean page(int maxPage, String... ids) {
		StringBuilder list = new StringBuilder();
		for (String id : ids) {
			list.append(list.length() == 0 ? "" : ",").append("{\"id\":\"").append(id)
					.append("\",\"title\":\"T\",\"canyurenshu\":\"0\",\"zongrenshu\":\"10\",\"default_renci\":\"1\"}");
		}
		return new Gson().fromJson("{\"status\":1,\"message\":\"\",\"data\":{\"max_page\":" + maxPage
				+ ",\"list\":[" + list + "]}}", GoodsObjectBean.class);
	}

	@Test
	public void homeGridPagesUntilMaxPageAndASortStartsOver() {
		start();
		RecordingRequester requester = new RecordingRequester();
		// Swapped in after the first load, so only the requests this test causes are recorded.
		home.goodsListPresenter = requester;
		// The footer is the second child of the grid's parent.
		TextView footer = (TextView) ((ViewGroup) home.goodsGrid.getParent()).getChildAt(1);

		// 最新 in the grid's header row.
		home.goodsGrid.getAdapter().getView(0, null, home.goodsGrid).findViewById(R.id.fragmentt_classfy_zuixin).performClick();
		// The sort clears the adapter before any answer arrives.
		assertEquals(0, home.goodsAdapter.getCount());
		home.onSuccess(page(2, "1", "2"));
		assertEquals("点击加载更多", footer.getText().toString());
		// Asks for page 2; its one item is appended to the first two, making 3, and page 2 of max
		// 2 turns the footer to no more.
		footer.performClick();
		home.onSuccess(page(2, "3"));
		assertEquals(3, home.goodsAdapter.getCount());
		assertEquals("没有更多了", footer.getText().toString());
		footer.performClick();
		// Page 1 comes from the sort and page 2 from the first footer tap; the tap after max_page
		// asks for nothing.
		assertEquals("[1, 2]", requester.pages.toString());
	}

	@Test
	public void aFailedBannerLoadShowsAnErrorThatReloadsOnATap() {
		start();
		// Status 0 with no list is what marks the load as failed.
		BaseListBean<Object> failed = new BaseListBean<Object>();
		failed.setStatus(0);
		home.onBannerList(failed);
		assertTrue(home.bannerErrorText.isShown());
		// The tap reloads the banners from the server, and the normal answer hides the error
		// again.
		home.bannerErrorText.performClick();
		AppRun.waitFor(() -> !home.bannerErrorText.isShown());
	}

	@Test
	public void status8OnAddingToTheListDropsTheLoginAndAsksForANewOne() {
		start();
		// A login the server no longer knows.
		PreferenceUtil.put(main, "uid", "0");
		main.findViewById(R.id.win).performClick();
		// More than one row means at least one goods row besides the footer.
		AppRun.waitFor(() -> {
			ListView goods = (ListView) main.fragmentContainer.findViewById(R.id.classfy_fragment_goodsList);
			return goods != null && goods.getCount() > 1;
		});
		// One frame lays out the rows.
		AppRun.idleFor(100);
		ListView goods = (ListView) main.fragmentContainer.findViewById(R.id.classfy_fragment_goodsList);
		goods.getChildAt(0).findViewById(R.id.addList).performClick();
		// Polls until the stored uid has been removed.
		AppRun.waitFor(() -> PreferenceUtil.getString(main, "uid") == null);
		Intent login;
		// Other activities may start first, so started intents are drained until the login
		// window's turns up.
		do {
			login = shadowOf(main).getNextStartedActivity();
		} while (!LoginWindowActivity.class.getName().equals(login.getComponent().getClassName()));
		assertTrue(login.getBooleanExtra("isNeedFinishActivity", false));
	}
}
