/*
 * Each test runs against a server that setUp starts and tearDown stops through RecordJobsTest. It
 * sets up state with direct API calls, then builds a record screen and checks how that screen
 * handles an answer that fails or holds nothing. An unknown uid must clear the stored login and
 * open the login window. A new user must see empty views, and a receipt sent with the server down
 * must leave the screen and its button in place. A commission of 1.00 must be refused with a toast
 * and no withdrawal dialog.
 */
package com.jaldavo.activity;

import static com.jaldavo.activity.AccountMenuJobsTest.register;
import static com.jaldavo.activity.RecordJobsTest.call;
import static com.jaldavo.activity.RecordJobsTest.logIn;
import static com.jaldavo.activity.RecordJobsTest.openFromMenu;
import static com.jaldavo.activity.RecordJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.jaldavo.AppRun;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.server.ApiServer;
import com.jaldavo.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the record screens check in the server's answers: an expired login, empty lists, a
 * receipt that fails, a withdrawal under the minimum.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordErrorPathsTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		RecordJobsTest.startServer();
	}

	@After
	public void tearDown() {
		RecordJobsTest.stopServer();
	}

	/** The screen sent the user to the login window, having dropped the stored login. */
	private void assertSentToLogin(ActivityController<? extends Activity> screen) {
		// The stored uid being gone shows that the screen handled the answer; only then is the
		// next queued start read, and it must be the login window.
		AppRun.waitFor(() -> PreferenceUtil.get(app, "uid") == null);
		Intent login = shadowOf(app).getNextStartedActivity();
		// The message names the screen's class and the intent it opened, so a failure shows which
		// of the four screens went wrong.
		assertEquals(screen.get().getClass() + " opened " + login, LoginWindowActivity.class.getName(),
				login.getComponent().getClassName());
		assertTrue(login.getBooleanExtra("isNeedFinishActivity", false));
	}

	@Test
	public void expiredLoginSendsEachRecordScreenToTheLoginWindow() {
		// A login the server no longer knows answers status 8.
		PreferenceUtil.put(app, "uid", "99999");
		assertSentToLogin(Robolectric.buildActivity(WinRecordActivity.class).setup());
		// The uid is stored again before each screen because the previous check waited until it
		// was cleared.
		PreferenceUtil.put(app, "uid", "99999");
		assertSentToLogin(Robolectric.buildActivity(SelfBuyRecordActivity.class).setup().windowFocusChanged(true));
		PreferenceUtil.put(app, "uid", "99999");
		assertSentToLogin(Robolectric.buildActivity(MyShareActivity.class).setup());
		PreferenceUtil.put(app, "uid", "99999");
		ActivityController<UserInvitationActivity> invitation = Robolectric.buildActivity(UserInvitationActivity.class).setup();
		// The invitation screen is checked only after its friend tab is tapped.
		invitation.get().findViewById(R.id.tv_invitation_friend).performClick();
		assertSentToLogin(invitation);
	}

	@Test
	public void emptyListsShowTheirEmptyViews() {
		// A freshly registered number has no shares and no buys, so every list is empty.
		register("13900000003");
		logIn("13900000003", "123456");
		MyShareActivity shares = Robolectric.buildActivity(MyShareActivity.class).setup().get();
		AppRun.waitFor(() -> shares.findViewById(R.id.no_share_layout).isShown());

		SelfBuyRecordActivity buys = Robolectric.buildActivity(SelfBuyRecordActivity.class).setup()
				.windowFocusChanged(true).get();
		AppRun.waitFor(() -> AppRun.texts(buys).contains("暂无数据"));

		// The goods shares screen gets sid "1", and that list must come back empty as well.
		ShareActivity goodsShares = Robolectric.buildActivity(ShareActivity.class,
				new Intent(app, ShareActivity.class).putExtra("sid", "1")).setup().get();
		AppRun.waitFor(() -> AppRun.texts(goodsShares).contains("暂无数据"));
	}

	@Test
	public void aReceiptThatFailsIsToldAndCanBeSentAgain() {
		logIn(ApiServer.DEMO_MOBILE, ApiServer.DEMO_PASSWORD);
		String uid = PreferenceUtil.get(app, "uid");
		// The physical prize's address was confirmed before, so it waits for its receipt.
		call("member/do_add_address?uid=" + uid + "&shouhuoren=Li&mobile=13911112222&address=Road8");
		String address = call("member/get_member_address?uid=" + uid).getJSONArray("data").getJSONObject(0).getString("id");
		// Confirming an address on each physical prize (is_card "0") puts it in the state that
		// waits for shipping, which the row lookup below searches for.
		for (Object win : call("member/get_win_records?uid=" + uid).getJSONArray("data")) {
			if ("0".equals(((JSONObject) win).getString("is_card"))) {
				call("member/do_confirm_address?uid=" + uid + "&id=" + ((JSONObject) win).getString("id") + "&address_id=" + address);
			}
		}
		WinRecordActivity records = openFromMenu(R.id.win_log, WinRecordActivity.class).get();
		ListView list = (ListView) records.findViewById(R.id.lv_payrecodes);
		// Rows exist only once the list has laid out the loaded records, so the state text is
		// searched after that.
		AppRun.waitFor(() -> list.getChildCount() > 0);
		RecordJobsTest.row(list, R.id.goods_state_text_view, "等待发货").performClick();
		WinRecordSignInActivity sign = RecordJobsTest.started(WinRecordSignInActivity.class).get();
		View receiptButton = sign.findViewById(R.id.btn_sign_receipt);
		AppRun.waitFor(receiptButton::isShown);

		// The network is down when the receipt is sent.
		RecordJobsTest.server.stop();
		// The tap opens a confirm dialog, and its positive button sends the receipt while the
		// server is down.
		receiptButton.performClick();
		RecordJobsTest.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		AppRun.waitFor(() -> "网络不给力，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
		// The screen stays open and the receipt button stays visible, so the receipt can be sent
		// again.
		assertFalse(sign.isFinishing());
		assertTrue(receiptButton.isShown());
	}

	@Test
	public void withdrawalUnderTheMinimumIsRefused() {
		// A friend whom the demo user named as inviter earns 10% of the demo user's order of 10.
		String friend = register("13900000004");
		// The demo user's uid is read from a direct login call, without changing the stored login.
		String demo = call("member/do_login?mobile=" + ApiServer.DEMO_MOBILE + "&password=" + ApiServer.DEMO_PASSWORD)
				.getJSONObject("data").getString("uid");
		// The friend's mobile number is sent as the invitation code, which makes the friend the
		// demo user's inviter.
		call("member/submit_yaoqing_code?uid=" + demo + "&code=13900000004");
		JSONObject running = call("member/get_buy_records?uid=" + demo + "&type=1&page=1").getJSONObject("data")
				.getJSONArray("list").getJSONObject(0);
		// Paying 10 on the first running buy record earns the friend 10% of it: 10 × 0.10 = 1.00,
		// the figure awaited below.
		call("cart/do_pay?uid=" + demo + "&info=" + running.getString("shopid") + ",10");
		// Binding an Alipay account for the friend is what alipay_status "1" is awaited for once
		// the friend logs in.
		call("alipay_bind/bind_alipay_apply?uid=" + friend + "&real_name=friend&alipay_number=friend@example.com");

		logIn("13900000004", "123456");
		MainActivity main = RecordJobsTest.accountTab();
		AppRun.waitFor(() -> "1".equals(PreferenceUtil.get(main, "alipay_status")));
		UserInvitationActivity invitation = openFromMenu(main, R.id.firends, UserInvitationActivity.class).get();
		invitation.findViewById(R.id.tv_invitation_friend).performClick();
		// The commission text may be missing or still loading, so the wait checks that the view
		// exists before it reads the text.
		AppRun.waitFor(() -> invitation.findViewById(R.id.tv_num) != null && text(invitation, R.id.tv_num).equals("1.00"));
		// One friend invited directly, none through friends, 1.00 earned in all.
		assertEquals("1人 0人 1.00元", text(invitation, R.id.ren_1) + " " + text(invitation, R.id.ren_2) + " "
				+ text(invitation, R.id.yuan_1));
		invitation.findViewById(R.id.ll_invite).performClick();
		// 1.00 is below the minimum of 100, so tapping withdraw only shows this toast.
		assertEquals("您的佣金少于100元，不可提现！", ShadowToast.getTextOfLatestToast());
		// The withdrawal dialog did not open.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// A shown dialog with tv_content would be the withdrawal dialog, so none of the shown
			// dialogs may contain that view.
			assertNull(dialog.findViewById(R.id.tv_content));
		}
	}
}
