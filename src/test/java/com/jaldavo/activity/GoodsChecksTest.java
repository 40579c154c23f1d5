package com.jaldavo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldavo.AppRun;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.newapk.activity.RechargeNewActivity;
import com.jaldavo.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The error paths of the goods, PK and recharge screens: no login or a login the server no longer
 * knows (status 8) sends the user to the login window; other refusals show their message.
 */
public class GoodsChecksTest extends GoodsTestBase {

	/** A login the stand-in does not know, as after the account was dropped on the server. */
	static void staleLogin() {
		PreferenceUtil.putString(RuntimeEnvironment.getApplication(), "uid", "99999");
		PreferenceUtil.putString(RuntimeEnvironment.getApplication(), "secret_uid", "s0");
	}

	/** After the tap, the login is cleared and the login window is opened. */
	static void sentToLogin(Runnable tap) {
		ShadowToast.reset();
		tap.run();
		AppRun.waitFor(() -> PreferenceUtil.getString(RuntimeEnvironment.getApplication(), "uid") == null);
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(LoginWindowActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(next.getBooleanExtra("isNeedFinishActivity", false));
	}

	@Test
	public void addingToTheListWithoutAValidLoginOpensTheLoginWindow() {
		MainActivity main = main();
		tapHomeGoods(main, "智能手机 64G");
		GoodsDetailActivity detail = opened(GoodsDetailActivity.class);
		AppRun.waitFor(() -> detail.goodsDetail != null);
		// No login at all: the login window opens at once.
		detail.findViewById(R.id.addToList).performClick();
		assertEquals(LoginWindowActivity.class.getName(),
				shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

		staleLogin();
		sentToLogin(() -> detail.findViewById(R.id.addToList).performClick());

		staleLogin();
		main.findViewById(R.id.search).performClick();
		SearchActivity search = opened(SearchActivity.class);
		((TextView) search.findViewById(R.id.search_edit)).setText("手机");
		search.findViewById(R.id.search_button).performClick();
		ListView found = (ListView) search.findViewById(R.id.search_list);
		AppRun.waitFor(() -> found.getChildCount() > 0);
		sentToLogin(() -> found.getChildAt(0).findViewById(R.id.addList).performClick());

		staleLogin();
		MainActivity pk = PkJobsTest.pkPage();
		sentToLogin(() -> withText(pk.fragmentContainer, "参与").performClick());
	}

	@Test
	public void recordsOfAStaleLoginOpenTheLoginWindow() {
		staleLogin();
		sentToLogin(() -> Robolectric.buildActivity(RechargeRecordActivity.class).setup());
		staleLogin();
		sentToLogin(() -> Robolectric.buildActivity(SeeNumberActivity.class, numbersOf("99999", "2")).setup());
	}

	/** The screen opened for the user's codes in an issue, as a buy record row opens it. */
	static Intent numbersOf(String uid, String issueId) {
		return new Intent(RuntimeEnvironment.getApplication(), SeeNumberActivity.class).putExtra("uid", uid)
				.putExtra("id", issueId).putExtra("qishu", "1");
	}

	@Test
	public void refusedAnswersShowTheirMessage() {
		logInDemo();
		String uid = PreferenceUtil.getString(RuntimeEnvironment.getApplication(), "uid");
		Robolectric.buildActivity(SeeNumberActivity.class, numbersOf(uid, "999")).setup();
		AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());

		ShadowToast.reset();
		Intent codes = new Intent(RuntimeEnvironment.getApplication(), SeeNumberDetailsActivity.class)
				.putExtra("uid", "99999").putExtra("id", "2").putExtra("qishu", "2");
		Robolectric.buildActivity(SeeNumberDetailsActivity.class, codes).setup();
		AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rechargeRefusesAmountsOutsideItsRangeAndRefusedOrders() {
		logInDemo();
		RechargeNewActivity recharge = Robolectric.buildActivity(RechargeNewActivity.class).setup().get();
		ListView ways = (ListView) recharge.findViewById(R.id.list_pay);
		AppRun.waitFor(() -> ways.getChildCount() > 0);
		ways.performItemClick(ways.getChildAt(2), 2, 2);
		TextView amount = (TextView) recharge.findViewById(R.id.et_charge_choose);
		amount.setText("0");
		recharge.findViewById(R.id.btn_recharge_ensurepay).performClick();
		assertEquals("最少充值1元，请重新输入金额！", ShadowToast.getTextOfLatestToast());
		amount.setText("10000");
		recharge.findViewById(R.id.btn_recharge_ensurepay).performClick();
		assertEquals("最多充值1万元，请重新输入金额！", ShadowToast.getTextOfLatestToast());

		// The server refuses the order of a login it does not know.
		staleLogin();
		RechargeNewActivity stale = Robolectric.buildActivity(RechargeNewActivity.class).setup().get();
		ListView staleWays = (ListView) stale.findViewById(R.id.list_pay);
		AppRun.waitFor(() -> staleWays.getChildCount() > 0);
		staleWays.performItemClick(staleWays.getChildAt(2), 2, 2);
		((TextView) stale.findViewById(R.id.et_charge_choose)).setText("30");
		ShadowToast.reset();
		stale.findViewById(R.id.btn_recharge_ensurepay).performClick();
		AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("生成订单失败", ShadowToast.getTextOfLatestToast());
	}
}
