package com.jaldavo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaldavo.AppRun;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.bean.BeanAllLogList;
import com.jaldavo.bean.GuessYouLikeBean;
import com.jaldavo.server.ApiServer;
import com.jaldavo.view.horizontallistview.HorizontalListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Win records, prizes and buy records of the demo user (who won the fixed draws), each against a
 * fresh server stand-in: the record lists, signing for a prize, the phone-card prize's uses.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {

	static ApiServer server;
	private static String savedBaseUrl;

	@Before
	public void setUp() {
		startServer();
		logIn(ApiServer.DEMO_MOBILE, ApiServer.DEMO_PASSWORD);
	}

	@After
	public void tearDown() {
		stopServer();
	}

	/** A fresh stand-in, so the demo user's prizes and lists are as seeded whatever ran before. */
	static void startServer() {
		savedBaseUrl = System.getProperty(ApiServer.BASE_URL_PROPERTY);
		server = ApiServer.start();
	}

	static void stopServer() {
		server.stop();
		if (savedBaseUrl != null) {
			System.setProperty(ApiServer.BASE_URL_PROPERTY, savedBaseUrl);
		}
	}

	/** Asks the stand-in the app talks to directly, for what a test sets up beforehand. */
	static JSONObject call(String pathAndQuery) {
		try (InputStream in = new URL(System.getProperty(ApiServer.BASE_URL_PROPERTY) + pathAndQuery).openStream()) {
			JSONObject reply = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			assertEquals(reply.toString(), 1, reply.getIntValue("status"));
			return reply;
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	/** Logs in through the login screen, which stores the login as the app keeps it. */
	static void logIn(String mobile, String password) {
		LoginWindowActivity login = Robolectric.buildActivity(LoginWindowActivity.class).setup().get();
		type(login, R.id.editText_acc, mobile);
		type(login, R.id.editText_pswd, password);
		login.findViewById(R.id.btn_login).performClick();
		AppRun.waitFor(login::isFinishing);
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
			// what the login started is not followed
		}
	}

	/** The main screen on its account tab, whose menu opens the user's records. */
	static MainActivity accountTab() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.user).performClick();
		return main;
	}

	/** Taps an entry of the account tab's menu; the screen it starts is shown. */
	static <T extends Activity> ActivityController<T> openFromMenu(int entry, Class<T> cls) {
		return openFromMenu(accountTab(), entry, cls);
	}

	static <T extends Activity> ActivityController<T> openFromMenu(MainActivity main, int entry, Class<T> cls) {
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
			// what the main screen started on its own is not followed
		}
		main.findViewById(entry).performClick();
		return started(cls);
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Builds the activity that was started last, which must be of the given class. */
	static <T extends Activity> ActivityController<T> started(Class<T> cls) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup();
	}

	static void clickDialogButton(int which) {
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(which).performClick();
		// The dialog hands the click on through the main looper.
		AppRun.idleFor(10);
	}

	/** The view with the given id in the first list row where it shows text starting with prefix. */
	static View row(ListView list, int id, String prefix) {
		for (int i = 0; i < list.getCount(); i++) {
			list.setSelection(i);
			AppRun.idleFor(10);
			View child = list.getChildAt(i - list.getFirstVisiblePosition());
			View view = child == null ? null : child.findViewById(id);
			if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
				return view;
			}
		}
		throw new AssertionError("no row " + prefix);
	}

	@Test
	public void signingForAPrizeConfirmsTheNewAddressThenTheReceipt() {
		WinRecordActivity records = openFromMenu(R.id.win_log, WinRecordActivity.class).get();
		ListView list = (ListView) records.findViewById(R.id.lv_payrecodes);
		AppRun.waitFor(() -> list.getChildCount() > 0);
		// Under the records, 猜你喜欢 offers the four most bought goods, each once.
		HorizontalListView guess = (HorizontalListView) records.findViewById(R.id.horizontallistview);
		AppRun.waitFor(() -> guess.getAdapter().getCount() > 0);
		assertTrue(guess.isShown());
		List<String> liked = new ArrayList<>();
		for (int i = 0; i < guess.getAdapter().getCount(); i++) {
			liked.add(((GuessYouLikeBean) guess.getAdapter().getItem(i)).getTitle());
		}
		assertEquals("[轻薄笔记本电脑 13英寸, 平板电脑 10英寸, 智能手机 64G, 电饭煲 4L]", liked.toString());
		// The physical prize asks for its address first.
		row(list, R.id.goods_state_text_view, "请确认收货地址").performClick();
		ActivityController<WinRecordSignInActivity> signing = started(WinRecordSignInActivity.class);
		WinRecordSignInActivity sign = signing.get();
		View addressButton = sign.findViewById(R.id.btn_sign_address);
		AppRun.waitFor(addressButton::isShown);
		assertEquals("第1期 智能手机 64G", text(sign, R.id.tv_sign_goods));
		assertEquals("收货地址：未确认", text(sign, R.id.tv_sign_address));

		// No address yet: the dialog leads to the address form.
		addressButton.performClick();
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		signing.pause();
		PersonaldataAddressActivity form = started(PersonaldataAddressActivity.class).get();
		type(form, R.id.et_personaldata_username, "李四");
		type(form, R.id.et_personaldata_telnum_input, "13911112222");
		type(form, R.id.et_address_detail, "人民路8号");
		form.findViewById(R.id.titleright).performClick();
		AppRun.waitFor(form::isFinishing);
		signing.resume();

		AppRun.waitFor(() -> sign.addressAdapter.getCount() == 1);
		addressButton.performClick();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().endsWith("人民路8号"));
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		View receiptButton = sign.findViewById(R.id.btn_sign_receipt);
		AppRun.waitFor(receiptButton::isShown);
		assertEquals("收货地址已确认", ShadowToast.getTextOfLatestToast());
		assertTrue(text(sign, R.id.tv_sign_address), text(sign, R.id.tv_sign_address).matches("收货地址：李四 13911112222 .*人民路8号"));
		assertEquals(View.GONE, addressButton.getVisibility());
		// The steps done show their time; the receipt is still to come.
		List<String> steps = AccountMenuJobsTest.rows((ListView) sign.findViewById(R.id.lv_sign_steps));
		assertTrue(steps.toString(), steps.get(0).matches("获得商品 [-0-9: ]+") && steps.get(1).matches("确认收货地址 [-0-9: ]+"));
		assertEquals("", steps.get(2));

		receiptButton.performClick();
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		AppRun.waitFor(sign::isFinishing);
		assertEquals("收货成功", ShadowToast.getTextOfLatestToast());
		// The record list takes the new state back and reloads what the server kept.
		shadowOf(records).receiveResult(sign.getIntent(), shadowOf(sign).getResultCode(),
				shadowOf(sign).getResultIntent());
		// A load-more reply of the list may arrive first: wait for the rows themselves.
		AppRun.waitFor(() -> {
			try {
				return row(list, R.id.goods_state_text_view, "已签收") != null
						&& row(list, R.id.goods_state_text_view, "请确认收货地址") != null;
			} catch (AssertionError notYet) {
				return false;
			}
		});
	}

	/** Opens the phone-card prize from its win record and waits until it offers its uses. */
	private static ActivityController<VCardWinTrackingNewActivity> openCardPrize() {
		WinRecordActivity records = openFromMenu(R.id.win_log, WinRecordActivity.class).get();
		ListView list = (ListView) records.findViewById(R.id.lv_payrecodes);
		AppRun.waitFor(() -> list.getChildCount() > 0);
		row(list, R.id.goods_state_text_view, "待兑换").performClick();
		ActivityController<VCardWinTrackingNewActivity> prize = started(VCardWinTrackingNewActivity.class);
		AppRun.waitFor(() -> text(prize.get(), R.id.goods_state_text_view).equals("请选择使用方式"));
		return prize;
	}

	/** Picks a use, agrees to the terms and confirms. */
	private static void use(Activity prize, int useRow) {
		prize.findViewById(useRow).performClick();
		prize.findViewById(R.id.ch_tongyi).performClick();
		prize.findViewById(R.id.init_sure_button).performClick();
	}

	private static String dialogText(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	private static void clickInDialog(int id) {
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
	}

	@Test
	public void phoneCardExchangedForCoins() {
		VCardWinTrackingNewActivity prize = openCardPrize().get();
		use(prize, R.id.init_account_recharge_view);
		assertEquals("你即将把充值卡兑换为夺宝币", dialogText(R.id.tv_content));
		clickInDialog(R.id.tv_sure);
		AppRun.waitFor(() -> prize.findViewById(R.id.goods_state_account_view).isShown());
		assertEquals("已兑换夺宝币", text(prize, R.id.goods_state_text_view));
		assertEquals("您已兑换10个夺宝币,请到充值记录页面查看余额.", text(prize, R.id.account_recharge_info_text_view));
	}

	@Test
	public void phoneCardTakenAsACardOfTheChosenOperator() throws Exception {
		VCardWinTrackingNewActivity prize = openCardPrize().get();
		// The operators' stock, asked for on opening, must have come.
		Field stock = VCardWinTrackingNewActivity.class.getDeclaredField("cardStock");
		stock.setAccessible(true);
		AppRun.waitFor(() -> stock.get(prize) != null);
		use(prize, R.id.init_mobile_recharge_card_view);
		// The stand-in has no telecom cards left.
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.mask_telecom_text_view).isShown());
		assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.mask_unicom_text_view).getVisibility());
		clickInDialog(R.id.unicom_item_view);
		clickInDialog(R.id.ok_text_view);
		assertEquals("你即将获得充值卡的卡号和密码.", dialogText(R.id.tv_content));
		clickInDialog(R.id.tv_sure);
		AppRun.waitFor(() -> prize.findViewById(R.id.goods_state_mobile_view).isShown());
		assertEquals("卡密已派发", text(prize, R.id.goods_state_text_view));
		assertEquals("您获得了1张充值卡", text(prize, R.id.mobile_recharge_info_text_view));
		assertTrue(text(prize, R.id.mobile_card_id_text_view).startsWith("卡号:CARD"));
	}

	@Test
	public void phoneTopUpOfTheGivenNumberStaysPending() {
		VCardWinTrackingNewActivity prize = openCardPrize().get();
		use(prize, R.id.init_mobile_recharge_phone_view);
		// The amount and the account's own number come from the server.
		AppRun.waitFor(() -> dialogText(R.id.tv_text).equals("10"));
		assertEquals(ApiServer.DEMO_MOBILE, dialogText(R.id.editText_acc));
		assertEquals("本账户绑定手机号", dialogText(R.id.tv_tv_text));
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editText_acc)).setText("13912345678");
		clickInDialog(R.id.tv_sure);
		assertEquals("您即将为手机号13912345678充值10元话费", dialogText(R.id.tv_content));
		clickInDialog(R.id.tv_sure);
		AppRun.waitFor(() -> prize.findViewById(R.id.goods_state_account_view).isShown());
		assertEquals("话费充值中", text(prize, R.id.goods_state_text_view));
		assertEquals("直充进行中请稍后查看", text(prize, R.id.account_recharge_card_out_text_view));
		assertEquals("话费直充进行中", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void phoneCardResoldToTheBoundAlipayAccountStaysPending() {
		ActivityController<VCardWinTrackingNewActivity> controller = openCardPrize();
		VCardWinTrackingNewActivity prize = controller.get();
		use(prize, R.id.init_account_recharge_zhifubao_view);
		// No Alipay account yet: the dialog leads to binding one.
		assertEquals("您尚未绑定支付宝，前去绑定？", dialogText(R.id.tv_content));
		clickInDialog(R.id.tv_sure);
		controller.pause();
		SetZhiFuBaoActivity bind = started(SetZhiFuBaoActivity.class).get();
		type(bind, R.id.et_real_name, "张三");
		type(bind, R.id.et_alipay_number, "zhangsan@example.com");
		bind.findViewById(R.id.btn_submit).performClick();
		AppRun.waitFor(bind::isFinishing);
		controller.resume();
		AppRun.waitFor(() -> "zhangsan@example.com".equals(prize.winRecordsInfo.getData().getAlipay_number()));

		// Alipay stays chosen; the resale is confirmed to the bound account.
		prize.findViewById(R.id.init_sure_button).performClick();
		clickInDialog(R.id.ln_tongyi);
		clickInDialog(R.id.btn_resell);
		assertEquals("zhangsan@example.com", dialogText(R.id.tv_content));
		clickInDialog(R.id.tv_sure);
		AppRun.waitFor(() -> prize.findViewById(R.id.goods_state_account_view).isShown());
		assertEquals("卡密转卖中", text(prize, R.id.goods_state_text_view));
		assertEquals("卡密转卖中", text(prize, R.id.account_recharge_card_out_text_view));
		assertEquals("zhangsan@example.com", text(prize, R.id.account_recharge_info_text_view));
	}

	/** Taps the view under root that shows exactly this text. */
	static boolean tap(View root, String text) {
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return root.performClick();
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				if (tap(((ViewGroup) root).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}

	/** The goods names the buy-record tab at this position lists, once it has loaded. */
	private static List<String> buyRows(Activity buy, int position) {
		List<View> pages = new ArrayList<>();
		ViewGroup pager = (ViewGroup) buy.findViewById(R.id.viewpager);
		for (int i = 0; i < pager.getChildCount(); i++) {
			pages.add(pager.getChildAt(i));
		}
		pages.sort((a, b) -> Integer.compare(a.getLeft(), b.getLeft()));
		ListView list = (ListView) pages.get(position).findViewById(R.id.list);
		AppRun.waitFor(() -> list.getCount() > list.getFooterViewsCount());
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
			names.add(((BeanAllLogList) list.getItemAtPosition(i)).getShopname());
		}
		return names;
	}

	@Test
	public void buyRecordsListAllThenInProgressThenRevealedIssues() {
		SelfBuyRecordActivity buy = openFromMenu(R.id.duobao_jilu, SelfBuyRecordActivity.class)
				.windowFocusChanged(true).get();
		View tabs = buy.findViewById(R.id.sliding_tab_layout);
		// The demo user bought into 8 issues; the draws of 3 of them are revealed.
		assertEquals(8, buyRows(buy, 0).size());
		assertTrue(tap(tabs, "进行中"));
		assertEquals(5, buyRows(buy, 1).size());
		assertTrue(tap(tabs, "已揭晓"));
		assertEquals("[智能手机 64G, 电饭煲 4L, 移动话费卡 10元]", buyRows(buy, 2).toString());
	}
}
