package com.jaldavo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldavo.AppRun;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.bean.BeanAllLogList;
import com.jaldavo.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The PK goods (two, three and five buyers share an issue) as the program joins them: the home
 * icon's tab page and the PK goods detail, also opened from a buy record.
 */
public class PkJobsTest extends GoodsTestBase {

	/** The PK page the home icon opens, each tab's goods loaded; returns the main screen. */
	static MainActivity pkPage() {
		MainActivity main = main();
		// The icons load apart from the goods.
		AppRun.waitFor(() -> texts(main.findViewById(R.id.gridView)).contains("PK专区"));
		tapItem(main.findViewById(R.id.gridView), "PK专区");
		AppRun.waitFor(() -> {
			List<View> grids = all(main.fragmentContainer, R.id.pk_gridView);
			return grids.size() == 3 && ((GridView) grids.get(0)).getCount() > 0
					&& ((GridView) grids.get(1)).getCount() > 0 && ((GridView) grids.get(2)).getCount() > 0;
		});
		return main;
	}

	@Test
	public void pkIconOpensTheTwoThreeAndFivePersonTabs() {
		logInDemo();
		MainActivity main = pkPage();
		List<View> grids = all(main.fragmentContainer, R.id.pk_gridView);
		assertEquals("[蓝牙耳机 (二人PK) 100次 / 2人 总需 100次 / 2人 参与]", rows((GridView) grids.get(0)).toString());
		assertEquals("[智能手表 (三人PK) 90次 / 3人 总需 90次 / 3人 参与]", rows((GridView) grids.get(1)).toString());
		assertEquals("[蓝牙音箱 (五人PK) 100次 / 5人 总需 100次 / 5人 参与]", rows((GridView) grids.get(2)).toString());
		withText(main.fragmentContainer, "五人速购").performClick();
		assertEquals(2, ((ViewPager) main.findViewById(R.id.pk_viewpager)).getCurrentItem());
		// 参与 puts a buyer's share on the list.
		withText(grids.get(2), "参与").performClick();
		AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("加入清单成功", ShadowToast.getTextOfLatestToast());
		assertEquals("1", main.listCountView.getText().toString());
	}

	@Test
	public void pkBuyRecordOpensTheDetailWithTheSharesLeftAndReloadsItsBuyersOnRefresh() {
		logInDemo();
		// The demo user buys one of the five shares (20 of 100) of the five-person PK.
		String pk = RecordJobsTest.call("goodspk/get_pk_goods?pk_type=5").getJSONObject("data").getJSONArray("list")
				.getJSONObject(0).getString("id");
		RecordJobsTest.call("cart/do_pay?uid=" + PreferenceUtil.get(RuntimeEnvironment.getApplication(), "uid") + "&info=" + pk + ",20");
		// The buy record opens the PK detail with no PK type given.
		SelfBuyRecordActivity buy = RecordJobsTest.openFromMenu(R.id.duobao_jilu, SelfBuyRecordActivity.class)
				.windowFocusChanged(true).get();
		AppRun.waitFor(() -> pkRecord(buy) != null);
		pkRecord(buy).performClick();
		PkGoodsDetailActivity detail = opened(PkGoodsDetailActivity.class);
		AppRun.waitFor(() -> detail.goodsDetail != null);
		assertEquals("蓝牙音箱 (五人PK)", detail.goodsDetail.getTitle());
		assertEquals("[s, u, u, u, u]", pkIcons(detail));

		ListView list = (ListView) detail.findViewById(R.id.joinPeopleList);
		dragUp(list);
		AppRun.waitFor(() -> list.getCount() > 2);
		// A pull after the last page of buyers loads them again from the first page.
		pullDown(detail.findViewById(R.id.refreshView));
		AppRun.waitFor(() -> list.getCount() == 2);
		dragUp(list);
		AppRun.waitFor(() -> list.getCount() > 2);
		assertEquals("[演示用户, 没有更多了]", rows(list).subList(1, 3).toString());
	}

	/** The row of the five-person PK in the buy records, once a tab lists it. */
	private static View pkRecord(Activity buy) {
		for (View view : all(buy.getWindow().getDecorView(), R.id.list)) {
			ListView records = (ListView) view;
			for (int i = 0; i < records.getCount() - records.getFooterViewsCount(); i++) {
				if ("蓝牙音箱 (五人PK)".equals(((BeanAllLogList) records.getItemAtPosition(i)).getShopname())) {
					return records.getAdapter().getView(i, null, records);
				}
			}
		}
		return null;
	}

	/** The PK detail's share icons: s sold, u open. */
	private static String pkIcons(PkGoodsDetailActivity detail) {
		List<String> icons = new ArrayList<>();
		for (int id : new int[] {R.id.pk_progress_1, R.id.pk_progress_2, R.id.pk_progress_3, R.id.pk_progress_4, R.id.pk_progress_5}) {
			Drawable icon = ((ImageView) detail.findViewById(id)).getDrawable();
			icons.add(icon == null ? null : shadowOf(icon).getCreatedFromResId() == R.mipmap.pk_5_detail_sel ? "s" : "u");
		}
		return icons.toString();
	}

	@Test
	public void pkGoodsDetailShowsItsStateAndBuysAShare() {
		logInDemo();
		tapItem(pkPage().fragmentContainer, "蓝牙音箱 (五人PK)");
		PkGoodsDetailActivity detail = opened(PkGoodsDetailActivity.class);
		AppRun.waitFor(() -> detail.goodsDetail != null);
		AppRun.idleFor(100);
		List<String> shown = AppRun.texts(detail);
		assertTrue(shown.toString(), shown.containsAll(Arrays.asList("进行中", "蓝牙音箱 (五人PK)", "期号：1",
				"总需100人次", "剩余100", "您还没有参与本期夺宝哦！")));
		detail.findViewById(R.id.goods_addlist).performClick();
		assertEquals(3, shadowOf(detail).getNextStartedActivity().getIntExtra("position", 0));
		AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("加入清单成功", ShadowToast.getTextOfLatestToast());
		assertEquals("1", ((TextView) detail.findViewById(R.id.listCount)).getText().toString());
	}
}
