package com.jaldavo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.fentenix.interfaces.callback.IPayResultCallback;
import com.jaldavo.AppRun;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.newapk.activity.RechargeNewActivity;
import com.jaldavo.util.FenteNixUtil;
import com.jaldavo.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Recharging the balance from the account panel, and its records. The pay SDKs are stand-ins that
 * never pay: an order is created and stays unpaid.
 */
public class RechargeJobsTest extends GoodsTestBase {

	/** The account panel of the logged-in demo user. */
	static MainActivity userTab() {
		logInDemo();
		MainActivity main = main();
		main.findViewById(R.id.user).performClick();
		return main;
	}

	/** The recharge screen from the account panel, its pay ways loaded. */
	static RechargeNewActivity rechargeScreen(MainActivity main) {
		main.findViewById(R.id.btn_top_up).performClick();
		RechargeNewActivity recharge = opened(RechargeNewActivity.class);
		ListView ways = (ListView) recharge.findViewById(R.id.list_pay);
		AppRun.waitFor(() -> ways.getAdapter() != null && ways.getAdapter().getCount() > 0);
		return recharge;
	}

	/** FenteNix answers paid (0) with a signature, set here in the tests only; its check refuses it. */
	@Implements(FenteNixUtil.class)
	public static class PaidFenteNix {
		static boolean answered;

		@Implementation
		protected static void startPay(Activity activity, float amount, String orderCode, String callbackUrl,
				IPayResultCallback callback) {
			callback.onPayResult(0, "unverified", "支付成功");
			answered = true;
		}
	}

	/** Asks FenteNix for a recharge from the recharge screen. */
	private static RechargeNewActivity fenteNixRecharge() {
		RechargeNewActivity recharge = rechargeScreen(userTab());
		ListView ways = (ListView) recharge.findViewById(R.id.list_pay);
		assertEquals("[微信支付, 支付宝, FenteNix, 威富通]", rows(ways).toString());
		AppRun.idleFor(100);
		ways.performItemClick(ways.getChildAt(2), 2, 2);
		recharge.findViewById(R.id.btn_charge_choose_b).performClick();
		recharge.findViewById(R.id.btn_recharge_ensurepay).performClick();
		return recharge;
	}

	@Test
	public void fenteNixRechargeAnsweredUnpaidLeavesTheBalance() {
		RechargeNewActivity recharge = fenteNixRecharge();
		AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals("200.00", PreferenceUtil.getString(recharge, "money"));
	}

	@Test
	@Config(shadows = PaidFenteNix.class, instrumentedPackages = "com.jaldavo.util.FenteNixUtil")
	public void fenteNixPaidAnswerCreditsNothingWithoutAPassingCheck() {
		PaidFenteNix.answered = false;
		RechargeNewActivity recharge = fenteNixRecharge();
		AppRun.waitFor(() -> PaidFenteNix.answered);
		AppRun.idleFor(100);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals("200.00", PreferenceUtil.getString(recharge, "money"));
	}

	@Test
	public void payingWithoutAnAmountAsksForOne() {
		RechargeNewActivity recharge = rechargeScreen(userTab());
		recharge.findViewById(R.id.btn_recharge_ensurepay).performClick();
		assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recordsListTheRechargeOrders() {
		MainActivity main = userTab();
		// WeChat, the first pay way, is asked to pay 20 and never answers.
		AppRun.answered("do_add_money_code", 1, () -> {
			RechargeNewActivity recharge = rechargeScreen(main);
			recharge.findViewById(R.id.btn_charge_choose_a).performClick();
			recharge.findViewById(R.id.btn_recharge_ensurepay).performClick();
		});

		main.findViewById(R.id.top_up_log).performClick();
		RechargeRecordActivity records = opened(RechargeRecordActivity.class);
		ListView list = (ListView) records.findViewById(R.id.lv_payrecodes);
		// The load-more footer is a row from the start; the records come after it.
		AppRun.waitFor(() -> list.getAdapter().getCount() > 1);
		List<String> rows = rows(list);
		assertEquals(2, rows.size());
		assertTrue(rows.get(0), rows.get(0).endsWith(" ¥ 20.00 wxpay 未支付"));
		assertEquals("没有更多了", rows.get(1));
	}
}
