/*
 * Each test sends one JPush notification-opened broadcast carrying a JSON payload, lets the looper
 * run, and checks which pop-up the app's receiver started and what it shows. setUp starts the
 * server, logs the demo user in, builds the main screen and empties the queue of starts, so the
 * first start a test reads comes from the push. The payload's type picks the screen: 1 opens the
 * win announcement, 2 the win dialog, 3 the red packet list and 8 the new-user gift. A payload
 * with no type but a url opens a web page and the main screen.
 */
package com.jaldavo.activity;

import static com.jaldavo.activity.AccountMenuJobsTest.rows;
import static com.jaldavo.activity.RecordJobsTest.call;
import static com.jaldavo.activity.RecordJobsTest.clickDialogButton;
import static com.jaldavo.activity.RecordJobsTest.logIn;
import static com.jaldavo.activity.RecordJobsTest.started;
import static com.jaldavo.activity.RecordJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.jaldavo.AppRun;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.newapk.activity.DialogNew2Activity;
import com.jaldavo.newapk.activity.DialogNeweActivity;
import com.jaldavo.newapk.activity.JPushNewWinActivity;
import com.jaldavo.newapk.activity.JpushRedPopUpActivity;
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
import org.robolectric.shadows.ShadowAlertDialog;

import cn.jpush.android.api.JPushInterface;

/**
 * Push messages as JPush delivers them, a broadcast with the message payload, while the app runs
 * in the foreground with the demo user logged in: each type opens its pop-up.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// The server runs before the login and the record calls below, which go to it.
		RecordJobsTest.startServer();
		logIn(ApiServer.DEMO_MOBILE, ApiServer.DEMO_PASSWORD);
		Robolectric.buildActivity(MainActivity.class).setup();
		// Each getNextStartedActivity call removes the start it returns, so looping until null
		// empties the queue.
		while (shadowOf(app).getNextStartedActivity() != null) {
			// what the main screen started on its own is not followed
		}
	}

	@After
	public void tearDown() {
		RecordJobsTest.stopServer();
	}

	/** A notification the user opened, as JPush broadcasts it to the app's receiver. */
	private void pushOpened(String payload) {
		// The category is the app's package name and the payload string rides in EXTRA_EXTRA, the
		// extra under which these tests pass a push's payload.
		app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
				.putExtra(JPushInterface.EXTRA_EXTRA, payload));
		// Gives the main looper time to deliver the broadcast and run the receiver before the test
		// looks for a started screen.
		AppRun.idleFor(10);
	}

	/** The id of the demo user's physical prize (the newest win). */
	private String physicalPrize() {
		String uid = PreferenceUtil.get(app, "uid");
		// Reads only the first page of win records and returns the first one with is_card "0"; if
		// that page holds none, the test fails.
		for (Object win : call("member/get_win_records?uid=" + uid + "&page=1").getJSONArray("data")) {
			if ("0".equals(((JSONObject) win).getString("is_card"))) {
				return ((JSONObject) win).getString("id");
			}
		}
		throw new AssertionError("no physical prize");
	}

	@Test
	public void winAnnouncementShowsTheIssueAndLeadsToItsGoods() {
		// goods_id 3 and qishu 1 must come back unchanged as the "id" and "issue" extras of the
		// goods start below.
		pushOpened("{\"type\":\"1\",\"goods_id\":\"3\",\"msg\":{\"qishu\":\"1\",\"goods_name\":\"智能手机 64G\"}}");
		JPushNewWinActivity announcement = started(JPushNewWinActivity.class).get();
		assertEquals("第1期", text(announcement, R.id.textView_number));
		assertEquals("智能手机 64G", text(announcement, R.id.textView_goods));
		announcement.findViewById(R.id.textView_goods).performClick();
		Intent goods = shadowOf(app).getNextStartedActivity();
		assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
		assertEquals("3", goods.getStringExtra("id"));
		assertEquals("1", goods.getStringExtra("issue"));
	}

	@Test
	public void winDialogLeadsToSigningForThePrize() {
		// For type 2, goods_id carries the id of the win record found by physicalPrize, not the id
		// of a goods.
		pushOpened("{\"type\":\"2\",\"goods_id\":\"" + physicalPrize()
				+ "\",\"msg\":{\"qishu\":\"1\",\"goods_name\":\"智能手机 64G\"}}");
		started(DialogNew2Activity.class);
		assertEquals("恭喜您获得第1期 智能手机 64G，请确认收货地址",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		WinRecordSignInActivity sign = started(WinRecordSignInActivity.class).get();
		// The address button showing marks the sign-in screen as loaded; the goods text is read
		// only after that.
		AppRun.waitFor(() -> sign.findViewById(R.id.btn_sign_address).isShown());
		assertEquals("第1期 智能手机 64G", text(sign, R.id.tv_sign_goods));
	}

	@Test
	public void redPacketMessageListsThePacketsAndLeadsToMine() {
		// pass_time is only shown as an expiry date; the test checks the text up to "至 " and none
		// of the date itself.
		pushOpened("{\"type\":\"3\",\"message\":\"您获得1个红包\",\"packet_num\":1,\"packet_info\":[{\"name\":\"回馈红包\","
				+ "\"packet_money\":8,\"touch_money\":80,\"variety\":\"全场通用\",\"pass_time\":1900000000}]}");
		JpushRedPopUpActivity popUp = started(JpushRedPopUpActivity.class).get();
		assertEquals("您获得1个红包", text(popUp, R.id.tv_red_message));
		String packet = rows((ListView) popUp.findViewById(R.id.lv_red)).toString();
		// startsWith leaves out the formatted expiry date that follows "至 ".
		assertTrue(packet, packet.startsWith("[¥ 8 元 回馈红包 使用范围:全场通用 有效期  至 "));
		popUp.findViewById(R.id.btn_red_envelope).performClick();
		started(MyEnvelopeActivity.class);
	}

	@Test
	public void newUserMessageOpensTheGiftDialog() {
		pushOpened("{\"type\":\"8\"}");
		started(DialogNeweActivity.class);
		assertEquals("新手福利已送达，快去夺宝吧", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void messageWithAnAddressOpensItsWebPage() {
		pushOpened("{\"url\":\"http://127.0.0.1/web/page?t=news\",\"title\":\"活动公告\"}");
		// With no type the main screen is opened as well, after the page.
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		BaseWebViewActivity page = started(BaseWebViewActivity.class).get();
		assertEquals("活动公告", text(page, R.id.title));
		// The web view must load the payload's url exactly as sent.
		assertEquals("http://127.0.0.1/web/page?t=news", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
	}
}
