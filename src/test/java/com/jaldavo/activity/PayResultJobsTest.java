/*
 * Tests two screens that follow a payment, each built straight with Robolectric instead of reached
 * through the app. The recharge result screen is judged by the activity starts its two buttons
 * queue on the application. The WeChat pay entry screen is handed a hand-built answer through
 * answered(...), then judged by whether it finishes, which broadcasts it sent and the latest
 * toast. The started and text helpers come from RecordJobsTest.
 */
package com.jaldavo.activity;

import static com.jaldavo.activity.RecordJobsTest.started;
import static com.jaldavo.activity.RecordJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.action.BroadcastActions;
import com.jaldavo.newapk.activity.SetPhoneNumActivity;
import com.jaldavo.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens after a payment: the recharge result, and WeChat's pay answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PayResultJobsTest {

	/**
	 * The application's shadow records every activity start and broadcast, so the tests read what
	 * a screen asked for without following it.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void rechargeResultLeadsToBindingAPhoneOrBackToTheHomeTab() {
		PaySuccessActivity result = Robolectric.buildActivity(PaySuccessActivity.class).setup().get();
		assertEquals("充值结果", text(result, R.id.title));
		result.findViewById(R.id.btn_recharge_bindtel).performClick();
		started(SetPhoneNumActivity.class);
		result.findViewById(R.id.btn_recharge_continuesuperise).performClick();
		// getNextStartedActivity hands out queued starts in order, so this must be the start the
		// continue button queued; an earlier unread start would come out first and fail the class
		// check.
		Intent home = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		assertEquals(0, home.getIntExtra("position", -1));
		// The flags must equal CLEAR_TOP alone; any extra flag on the intent fails this check.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
	}

	/** WeChat's answer to a payment, as its SDK hands it to the entry screen. */
	private static WXPayEntryActivity answered(int errCode) {
		WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
		// The empty anonymous subclass gives an answer in which only errCode is set by the test;
		// every other field keeps its default.
		BaseResp resp = new BaseResp() {
		};
		resp.errCode = errCode;
		entry.onResp(resp);
		return entry;
	}

	@Test
	public void weChatPayAnswerTellsTheScreensOrTheUserAndCloses() {
		// Paid (set by the test; the stand-in never pays): the recharge and order screens are told.
		assertTrue(answered(BaseResp.ErrCode.ERR_OK).isFinishing());
		List<String> told = new ArrayList<>();
		// The list holds every broadcast sent in this test so far; the cancel answer is given only
		// after it is read, so only the paid answer's broadcasts are counted.
		for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
			told.add(broadcast.getAction());
		}
		// Both the order and the count matter: recharge first, then settlement, and a third
		// broadcast would fail the check.
		assertEquals(List.of(BroadcastActions.rechargeSuccessAction, BroadcastActions.settlementSuccessAction), told);

		assertTrue(answered(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
		assertEquals("取消", ShadowToast.getTextOfLatestToast());
	}
}
