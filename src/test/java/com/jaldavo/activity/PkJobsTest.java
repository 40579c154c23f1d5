package com.jaldavo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.jaldavo.AppRun;
import com.jaldavo.MainActivity;
import com.jaldavo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The PK goods (two, three and five buyers share an issue) as the program joins them: the home
 * icon's tab page and the PK goods detail.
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
