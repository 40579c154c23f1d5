/*
 * Drives the account tab's other screens end to end against a test server started for each test.
 * setUp starts the server, logs the demo user in and keeps that user's uid. Each test first shapes
 * the server's data through direct API paths with RecordJobsTest.call, then opens screens from the
 * menu and checks their rendered texts. rows and collect turn each list row into one space-joined
 * string, so whole rows can be compared or matched with a pattern. tearDown stops the server, so
 * the next setUp begins from fresh data.
 */
package com.jaldavo.activity;

import static com.jaldavo.activity.RecordJobsTest.call;
import static com.jaldavo.activity.RecordJobsTest.logIn;
import static com.jaldavo.activity.RecordJobsTest.openFromMenu;
import static com.jaldavo.activity.RecordJobsTest.row;
import static com.jaldavo.activity.RecordJobsTest.started;
import static com.jaldavo.activity.RecordJobsTest.tap;
import static com.jaldavo.activity.RecordJobsTest.text;
import static com.jaldavo.activity.RecordJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaldavo.AppRun;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.newapk.activity.MyEnvelopeActivity;
import com.jaldavo.server.ApiServer;
import com.jaldavo.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The account tab's other jobs for the demo user, each against a fresh server stand-in: share
 * orders, invitations with commission, rewards and withdrawal, red packets.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuJobsTest {

	/**
	 * Read after the login, and placed into the API paths that each test calls directly.
	 */
	private String uid;

	@Before
	public void setUp() {
		RecordJobsTest.startServer();
		logIn(ApiServer.DEMO_MOBILE, ApiServer.DEMO_PASSWORD);
		// logIn stores the uid under the "uid" preference, and it is taken from there.
		uid = PreferenceUtil.get(RuntimeEnvironment.getApplication(), "uid");
	}

	@After
	public void tearDown() {
		RecordJobsTest.stopServer();
	}

	/** The texts of a list's rows (its footer aside), one string a row, once it has rows. */
	static List<String> rows(ListView list) {
		// Waits until the adapter holds at least one row besides its footers, so a list that is
		// still loading is never read as empty.
		AppRun.waitFor(() -> list.getCount() > list.getFooterViewsCount());
		List<String> rows = new ArrayList<>();
		// A ListView's adapter places footer views after the data rows, so stopping at count minus
		// footers skips them; header views, if any, would still be counted.
		for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
			// Passing a null convertView builds a new row view from the adapter, so rows that are
			// off screen are read too.
			View row = list.getAdapter().getView(i, null, list);
			List<String> texts = new ArrayList<>();
			collect(row, texts);
			// For example, visible texts "演示用户", a time and "十元话费到手" become one string with single
			// spaces between them, the form the share test's pattern expects.
			rows.add(String.join(" ", texts));
		}
		return rows;
	}

	/**
	 * Depth-first, in child order: a visible TextView with text adds its text, and a visible
	 * ViewGroup is searched further. Hidden or invisible views add nothing and their subtrees are
	 * skipped, and an empty TextView adds nothing. Buttons count as TextViews.
	 */
	private static void collect(View view, List<String> out) {
		if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).length() > 0) {
			out.add(((TextView) view).getText().toString());
		} else if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	@Test
	public void shareOrderOfAUsedPrizeShowsInMySharesAndTheGoodsShares() {
		// The phone card was taken as coins; a used prize offers its share order.
		for (Object win : call("member/get_win_records?uid=" + uid + "&page=1").getJSONArray("data")) {
			// Only card prizes are redeemed; each one is redeemed as money, so its records row
			// shows the exchanged state that the next steps look for.
			if ("1".equals(((JSONObject) win).getString("is_card"))) {
				call("card/card_recharge?uid=" + uid + "&rid=" + ((JSONObject) win).getString("id") + "&type=money");
			}
		}

		WinRecordActivity records = openFromMenu(R.id.win_log, WinRecordActivity.class).get();
		ListView list = (ListView) records.findViewById(R.id.lv_payrecodes);
		AppRun.waitFor(() -> list.getChildCount() > 0);
		row(list, R.id.goods_state_text_view, "已兑换夺宝币").performClick();
		VCardWinTrackingNewActivity prize = started(VCardWinTrackingNewActivity.class).get();
		View share = prize.findViewById(R.id.account_goods_share_order_text_view);
		// The share link appears only once the prize's details have loaded.
		AppRun.waitFor(share::isShown);
		share.performClick();
		IssueShareActivity issue = started(IssueShareActivity.class).get();
		assertEquals("第1期 移动话费卡 10元", text(issue, R.id.tv_issue_goods));
		type(issue, R.id.et_issue_title, "十元话费到手");
		type(issue, R.id.et_issue_content, "第一次就中了");
		issue.findViewById(R.id.btn_issue_submit).performClick();
		// The screen finishes once the server accepts the share; the toast is checked only after
		// that.
		AppRun.waitFor(issue::isFinishing);
		assertEquals("晒单成功", ShadowToast.getTextOfLatestToast());

		MyShareActivity mine = openFromMenu(R.id.bask_log, MyShareActivity.class).get();
		List<String> myRows = rows((ListView) mine.findViewById(R.id.myshare_listview));
		// There is exactly one share, because setUp gives each test fresh server data.
		assertEquals(1, myRows.size());
		// ".*" covers the texts between the user name and the title. Passing the row as the
		// message shows the actual text when the match fails.
		assertTrue(myRows.get(0), myRows.get(0).matches("演示用户 .* 十元话费到手 第1期 移动话费卡 10元 第一次就中了"));

		// The goods' shares, from the won goods' page.
		row(list, R.id.goods_title_text_view, "移动话费卡").performClick();
		GoodsDetailActivity goods = started(GoodsDetailActivity.class).get();
		assertTrue(tap(goods.getWindow().getDecorView(), "晒单分享"));
		ShareActivity goodsShares = started(ShareActivity.class).get();
		// Both screens render the same single share into the same row layout, so their row strings
		// must be equal.
		assertEquals(myRows, rows((ListView) goodsShares.findViewById(R.id.myshare_listview)));
	}

	/** Registers another user through the stand-in; returns the uid (the phone number is the user's invitation code). */
	static String register(String mobile) {
		// The code that do_register needs is the one the server recorded for that mobile on
		// send_code. The password is fixed at 123456, which the rewards test logs in with.
		call("member/send_code?mobile=" + mobile + "&type=reg");
		return call("member/do_register?mobile=" + mobile + "&password=123456&code="
				+ RecordJobsTest.server.lastCode(mobile)).getJSONObject("data").getString("uid");
	}

	@Test
	public void invitationPageBindsTheCodeOfTheFriendWhoInvited() {
		register("13900000001");
		UserInvitationActivity invitation = openFromMenu(R.id.firends, UserInvitationActivity.class).get();
		// Waiting for the commission figure makes sure the page's data has loaded before the other
		// texts are checked.
		AppRun.waitFor(() -> text(invitation, R.id.tv_fives).equals("150.00元"));
		assertEquals("已经成功邀请0人", text(invitation, R.id.tv_zero));
		assertEquals("邀请码" + ApiServer.DEMO_MOBILE, text(invitation, R.id.textView17));
		// No inviter yet: the new-user entry takes the friend's code.
		assertTrue(invitation.findViewById(R.id.btn_new_yh).isShown());
		invitation.findViewById(R.id.btn_new_yh).performClick();
		assertTrue(invitation.findViewById(R.id.rl_slayer).isShown());
		// The code is the one the friend's invitation page shows: the phone number.
		type(invitation, R.id.et_password, "13900000001");
		invitation.findViewById(R.id.btn_ok).performClick();
		AppRun.waitFor(() -> invitation.findViewById(R.id.tv_tjcg).isShown());
		assertEquals("13900000001", text(invitation, R.id.tv_num_ber));
		assertEquals(View.GONE, invitation.findViewById(R.id.btn_ok).getVisibility());
	}

	@Test
	public void rewardsFromAnInvitedFriendPageOnKeepingTheEarlierRows() {
		// The demo user, invited by a friend, buys 21 times: the friend has 21 rewards, three pages.
		register("13900000005");
		// Makes the new user the demo user's inviter through the API, so each later purchase by
		// the demo user earns that friend a reward row.
		call("member/submit_yaoqing_code?uid=" + uid + "&code=13900000005");
		// The goods of the demo user's first buy record; any goods that can be bought would serve.
		String shop = call("member/get_buy_records?uid=" + uid + "&type=1&page=1").getJSONObject("data")
				.getJSONArray("list").getJSONObject(0).getString("shopid");
		for (int i = 0; i < 21; i++) {
			// An info value of "shopid,1" buys one code, so 21 calls make 21 purchases and 21
			// rewards.
			call("cart/do_pay?uid=" + uid + "&info=" + shop + ",1");
		}
		logIn("13900000005", "123456");
		Robolectric.buildActivity(PersonaldataActivity.class).setup().get().findViewById(R.id.tv_friend).performClick();
		started(PersonaldataFriendActivity.class).get().findViewById(R.id.tv_invitefriends_more).performClick();
		ListView list = (ListView) started(InviteFriendMoreActivity.class).get().findViewById(R.id.lv_rewarddetails);
		// The last adapter position is the load-more footer, which is taken once and tapped for
		// each next page.
		View footer = list.getAdapter().getView(list.getCount() - 1, null, list);
		// Pages hold 10 rows: the first load shows 10, a tap raises it to 20, and a second tap
		// loads the last 1, giving 21.
		for (int shown : new int[] {10, 20}) {
			AppRun.waitFor(() -> list.getCount() - 1 == shown);
			footer.performClick();
		}
		// Count minus 1 leaves the footer out, so 21 means every reward row is shown.
		AppRun.waitFor(() -> list.getCount() - 1 == 21);
	}

	@Test
	public void commissionIsWithdrawnToTheBoundAlipayAccount() {
		// The account is bound through the API before the main screen opens, so the account tab
		// finds it on its first load.
		call("alipay_bind/bind_alipay_apply?uid=" + uid + "&real_name=demo&alipay_number=demo@example.com");
		MainActivity main = RecordJobsTest.accountTab();
		// The account tab keeps the Alipay binding the server reports.
		AppRun.waitFor(() -> "1".equals(PreferenceUtil.get(main, "alipay_status")));
		UserInvitationActivity invitation = openFromMenu(main, R.id.firends, UserInvitationActivity.class).get();
		invitation.findViewById(R.id.tv_invitation_friend).performClick();
		// The commission view may not exist until the tab switch has built it, so null is checked
		// before reading it.
		AppRun.waitFor(() -> invitation.findViewById(R.id.tv_num) != null && text(invitation, R.id.tv_num).equals("150.00"));
		invitation.findViewById(R.id.ll_invite).performClick();
		assertEquals("您即将提现佣金150.00元到支付宝账户 demo@example.com",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
		// Confirming the dialog sends the withdrawal; the toast is the text the app shows when the
		// server accepts it.
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
		AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("卡密转卖成功！", ShadowToast.getTextOfLatestToast());
		// The invitation page now shows what is left.
		invitation.findViewById(R.id.tv_invitation_commission).performClick();
		// Withdrawing all 150.00 leaves 0.00 on the commission view.
		AppRun.waitFor(() -> invitation.findViewById(R.id.tv_fives) != null && text(invitation, R.id.tv_fives).equals("0.00元"));
	}

	@Test
	public void redPacketsListTheAvailableAndTheUsedOnes() {
		// An order of 50 spent the packet of 5 that needs 50.
		String packet = null;
		// Picks the id of the packet whose touch_money is 50; if several match, the last one wins,
		// and the id stays null if none does.
		for (Object p : call("packet_index/user_packet?uid=" + uid + "&status=1&page=1").getJSONArray("data")) {
			packet = ((JSONObject) p).getIntValue("touch_money") == 50 ? ((JSONObject) p).getString("id") : packet;
		}
		String laptop = null;
		for (Object row : call("member/get_buy_records?uid=" + uid + "&type=1&page=1").getJSONObject("data").getJSONArray("list")) {
			// The shopid of the first buy record whose goods title starts with the laptop's name,
			// again keeping the last match.
			laptop = ((JSONObject) row).getString("shopname").startsWith("轻薄笔记本") ? ((JSONObject) row).getString("shopid") : laptop;
		}
		// Buying 50 codes of the laptop with the packet reaches its threshold of 50 and uses it
		// up.
		call("cart/do_pay?uid=" + uid + "&info=" + laptop + ",50&packet_id=" + packet);

		MyEnvelopeActivity envelopes = openFromMenu(R.id.red_packet, MyEnvelopeActivity.class).get();
		// Only the packet that needs 100 is still available.
		List<String> available = rows((ListView) envelopes.findViewById(R.id.list_of_reservation));
		assertEquals(1, available.size());
		assertTrue(available.get(0), available.get(0).contains("满100元可用"));
		envelopes.findViewById(R.id.tv_no_use).performClick();
		// A short idle lets the switch reload the same ListView before rows waits for the other
		// set.
		AppRun.idleFor(10);
		List<String> used = rows((ListView) envelopes.findViewById(R.id.list_of_reservation));
		assertEquals(1, used.size());
		assertTrue(used.get(0), used.get(0).contains("满50元可用"));
	}
}
