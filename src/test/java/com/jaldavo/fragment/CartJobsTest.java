/*
 * Runs the shopping-list tab against an ApiServer started for each test. start() builds
 * MainActivity on its account tab, where logInDemo fills the login form. The fields list and title
 * are set by addFirstOfferedGoods, which must run before row, countDialog, changeCount or
 * checkout, since they read list. AppRun.next yields the next started screen, or null when there
 * is none. balanceOnServer asks the server directly, so assertions check what was stored rather
 * than what the screen shows.
 */
package com.jaldavo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaldavo.AppRun;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.activity.LoginWindowActivity;
import com.jaldavo.activity.RegisterActivity;
import com.jaldavo.activity.WebViewActivity;
import com.jaldavo.bean.PersonaldataBean;
import com.jaldavo.callback.PersonaldataCallback;
import com.jaldavo.newapk.activity.PayNewOrderActivity;
import com.jaldavo.request.PersonalDataRequest;
import com.jaldavo.server.ApiServer;
import com.jaldavo.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The shopping-list tab's jobs from MainActivity's tab 3, each against a fresh server stand-in:
 * adding, changing the count, deleting, and paying the list on the order screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

	private ApiServer server;
	private String savedBaseUrl;
	private MainActivity main;
	private ListFragment list;
	private String title;

	@Before
	public void start() {
		// Read before ApiServer.start, so stop() can put the previous value back.
		savedBaseUrl = System.getProperty(ApiServer.BASE_URL_PROPERTY);
		server = ApiServer.start();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The user tab shows the login form whose fields logInDemo fills.
		main.findViewById(R.id.user).performClick();
	}

	@After
	public void stop() {
		server.stop();
		if (savedBaseUrl != null) {
			System.setProperty(ApiServer.BASE_URL_PROPERTY, savedBaseUrl);
		}
	}

	private void logInDemo() {
		type(main, R.id.editText_acc, ApiServer.DEMO_MOBILE);
		type(main, R.id.editText_pswd, ApiServer.DEMO_PASSWORD);
		main.findViewById(R.id.btn_login).performClick();
		// Login counts as done once "secret_uid" appears in preferences.
		AppRun.waitFor(() -> PreferenceUtil.getString(main, "secret_uid") != null);
	}

	private static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	/** Tab 3; the first goods offered under the list is added to it. */
	private void addFirstOfferedGoods() {
		// Drains the screens queued so far, so checkout's AppRun.next gets the order screen.
		while (AppRun.next() != null) {
			// the screens the login started are not followed
		}
		main.findViewById(R.id.listing).performClick();
		list = AppRun.fragment(main, ListFragment.class);
		title = addOffered(0);
	}

	/** Adds the goods offered at this place under the list; returns its title. */
	private String addOffered(int place) {
		ListView guess = (ListView) list.contentView.findViewById(R.id.list_guess);
		// Needs at least place + 1 offers and no load running; otherwise the add could race a
		// reload.
		AppRun.waitFor(() -> guess.getCount() > place && !list.loading);
		// A view built from the adapter with no recycled view exists even if that offer row is not
		// laid out; its title is read from the same view.
		View offer = guess.getAdapter().getView(place, null, guess);
		int rows = list.listView.getChildCount();
		offer.findViewById(R.id.addList).performClick();
		// The add is counted done when exactly one more row shows and loading has ended.
		AppRun.waitFor(() -> list.listView.getChildCount() == rows + 1 && !list.loading);
		return ((TextView) offer.findViewById(R.id.title)).getText().toString();
	}

	private String row(int id) {
		// Always reads the list's first row.
		return ((TextView) list.listView.getChildAt(0).findViewById(id)).getText().toString();
	}

	/** Opens the count dialog of the list's first row and types a count into it. */
	private Dialog countDialog(String count) {
		list.listView.getChildAt(0).findViewById(R.id.tv_count).performClick();
		// Lets the dialog show before getLatestDialog picks it up.
		AppRun.idleFor(100);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((TextView) dialog.findViewById(R.id.buy)).setText(count);
		return dialog;
	}

	/** Changes the count of the list's first row in the count dialog. */
	private void changeCount(String count) {
		countDialog(count).findViewById(R.id.sure).performClick();
	}

	private PayNewOrderActivity checkout() {
		list.contentView.findViewById(R.id.btn_checkout).performClick();
		PayNewOrderActivity pay = (PayNewOrderActivity) AppRun.next();
		ListView ways = (ListView) pay.findViewById(R.id.list_pay);
		// The order screen is ready once its pay ways have an adapter and the amount text is not
		// empty.
		AppRun.waitFor(() -> ways.getAdapter() != null && ((TextView) pay.findViewById(R.id.payMoney)).length() > 0);
		return pay;
	}

	private static void tapPay(PayNewOrderActivity pay) {
		((ViewGroup) pay.findViewById(R.id.ln_pay)).getChildAt(0).performClick();
	}

	private String balanceOnServer() {
		// A one-element array lets the anonymous callback hand the bean back. onError leaves it
		// null, so the wait below keeps going.
		PersonaldataBean[] answer = new PersonaldataBean[1];
		new PersonalDataRequest().fetchPersonalData(PreferenceUtil.getString(main, "uid"),
				PreferenceUtil.getString(main, "secret_uid"), new PersonaldataCallback() {
					public void onSuccess(PersonaldataBean bean) {
						answer[0] = bean;
					}

					public void onError(VolleyError error) {
					}
				}, main);
		AppRun.waitFor(() -> answer[0] != null);
		return answer[0].getData().getMoney();
	}

	@Test
	public void listShowsAddedGoodsWhoseCountChangesAndWhichCanBeDeleted() {
		logInDemo();
		addFirstOfferedGoods();
		assertEquals(title, row(R.id.title));
		// main's badge counts the rows in the list.
		assertEquals("1", main.listCountView.getText().toString());

		changeCount("3");
		AppRun.waitFor(() -> !list.loading && "3".equals(row(R.id.tv_count)));
		// The total shows a count of 3 at 3元, i.e. 1元 per unit.
		assertEquals("共1件商品，合计：3元", ((TextView) list.contentView.findViewById(R.id.tv_total)).getText().toString());

		// The dialog's minus button steps a typed count down by one.
		Dialog dialog = countDialog("5");
		dialog.findViewById(R.id.minus).performClick();
		// Typed 5, one minus tap: 4.
		assertEquals("4", ((TextView) dialog.findViewById(R.id.buy)).getText().toString());
		dialog.findViewById(R.id.sure).performClick();
		AppRun.waitFor(() -> !list.loading && "4".equals(row(R.id.tv_count)));

		list.listView.getChildAt(0).findViewById(R.id.delete).performClick();
		AppRun.idleFor(100);
		ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
		AppRun.waitFor(() -> list.rows.isEmpty() && !list.loading);
		assertEquals(0, list.listView.getCount());
		assertFalse(main.listCountView.isShown());
	}

	@Test
	public void checkoutPaysTheListFromTheBalance() {
		logInDemo();
		addFirstOfferedGoods();
		String second = addOffered(1);
		// Raises the first row's count to 50 before checkout.
		changeCount("50");
		AppRun.waitFor(() -> !list.loading && "50".equals(row(R.id.tv_count)));
		PayNewOrderActivity pay = checkout();
		// The best red packet for an order of 60 is the one of 5 that needs 50; the balance pays the rest.
		AppRun.waitFor(() -> AppRun.texts(pay).contains("-55.0夺宝币"));
		AppRun.idleFor(100);
		List<String> shown = AppRun.texts(pay);
		assertTrue(shown.toString(), shown.containsAll(Arrays.asList("订单金额：60元", title, second,
				"全场通用", "5.0元", "账户余额：200.00夺宝币")));
		assertEquals(4, ((ListView) pay.findViewById(R.id.list_pay)).getCount());
		// The user opens the red packets and backs out: the order keeps its packet.
		pay.findViewById(R.id.rl_envelope).performClick();
		// Returning RESULT_CANCELED with no data from the packet screen must keep the chosen
		// packet.
		shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		assertTrue(AppRun.texts(pay).contains("-55.0夺宝币"));

		tapPay(pay);
		AppRun.waitFor(pay::isFinishing);
		Activity result = AppRun.next();
		assertEquals(WebViewActivity.class, result.getClass());
		assertTrue(AppRun.texts(result).contains("您成功参与了2件商品，共60人次"));
		// The balance of 200.00 shown before paying, less the 55 paid: 145.00.
		assertEquals("145.00", balanceOnServer());
	}

	@Test
	public void anSdkPayWayLeavesTheOrderUnpaid() {
		// A new user has no balance, so the order goes to the chosen pay way.
		main.findViewById(R.id.btn_phone_register).performClick();
		RegisterActivity reg = (RegisterActivity) AppRun.next();
		// The suffix lies in 10000000..99999999, giving an 11-digit number starting 139 that is
		// unlikely to repeat between runs.
		String phone = "139" + (10000000 + (int) (Math.random() * 90000000));
		type(reg, R.id.editText_phont_number, phone);
		type(reg, R.id.editText_password, "abc123");
		reg.findViewById(R.id.getcode).performClick();
		// lastCode is the code the server issued for this phone.
		AppRun.waitFor(() -> server.lastCode(phone) != null);
		type(reg, R.id.editText_code, server.lastCode(phone));
		reg.findViewById(R.id.menuItem).performClick();
		AppRun.waitFor(reg::isFinishing);
		addFirstOfferedGoods();

		PayNewOrderActivity pay = checkout();
		ListView ways = (ListView) pay.findViewById(R.id.list_pay);
		ways.performItemClick(ways.getAdapter().getView(1, null, ways), 1, 1);
		// The chosen way's mark (the row's background) shows: no image is drawn over it.
		assertNull(((ImageView) ways.getAdapter().getView(1, null, ways).findViewById(R.id.iv_alipay_topay)).getDrawable());
		// Cleared so the toast waited for next can only come from the pay tap.
		ShadowToast.reset();
		tapPay(pay);
		AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		// No result screen opens, and the balance stays 0.00.
		assertNull(AppRun.next());
		assertEquals("0.00", balanceOnServer());
		pay.finish();
		// After reloading, the goods is still in the list, so nothing was paid for.
		list.refreshData();
		AppRun.waitFor(() -> !list.loading);
		assertEquals(title, row(R.id.title));
	}

	@Test
	public void aLostLoginOpensTheLoginWindowOnACountChange() {
		logInDemo();
		addFirstOfferedGoods();
		// A uid of "0" makes the next count change fail as a lost login. The app then clears uid
		// and opens LoginWindowActivity.
		PreferenceUtil.putString(main, "uid", "0");
		changeCount("2");
		AppRun.waitFor(() -> PreferenceUtil.getString(main, "uid") == null);
		assertEquals(LoginWindowActivity.class, AppRun.next().getClass());
	}

	@Test
	public void payingWithoutAPayWayAsksForOne() {
		logInDemo();
		addFirstOfferedGoods();
		// With the server gone the order screen gets neither the order nor the pay ways.
		server.stop();
		list.contentView.findViewById(R.id.btn_checkout).performClick();
		PayNewOrderActivity pay = (PayNewOrderActivity) AppRun.next();
		AppRun.waitFor(() -> AppRun.texts(pay).contains("网络不给力，请检查网络后重试"));
		ShadowToast.reset();
		tapPay(pay);
		assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
		// The tap only shows a toast; no screen is started.
		assertNull(AppRun.next());
	}
}
