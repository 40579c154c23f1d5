package com.jaldavo.newapk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.jaldavo.activity.PaySuccessActivity;
import com.jaldavo.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** The recharge screen's Alipay path: only a paid answer (9000) credits the balance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RechargeAlipayTest {

	/** A paid answer from Alipay, set here in the tests only. */
	@Implements(PayTask.class)
	public static class PaidPayTask {
		/**
		 * Replaces PayTask.pay only in a test that names this class in its shadows and instruments
		 * com.alipay.sdk.app.
		 */
		@Implementation
		protected String pay(String orderInfo, boolean showLoading) {
			return "resultStatus={9000};memo={};result={success=\"true\"}";
		}
	}

	private RechargeNewActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(RechargeNewActivity.class).get();
		activity.uid = "1";
		activity.money = "10";
		PreferenceUtil.putString(activity, "money", "5");
	}

	private void payOnWorkerThread() throws InterruptedException {
		// The task runs off the main thread; join waits for it, then idling the main looper runs
		// what it posted back.
		Thread thread = new Thread(new RechargeAlipayTask(activity, "order"));
		thread.start();
		thread.join();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void unpaidAnswerIsShownAsFailed() throws InterruptedException {
		// Without the shadow, the answer is not 9000, so the task shows a failure toast and starts
		// nothing.
		payOnWorkerThread();

		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The stored balance keeps its starting 5.
		assertEquals("5", PreferenceUtil.getString(activity, "money"));
	}

	@Test
	@Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
	public void paidAnswerOpensPaySuccessAndCredits() throws InterruptedException {
		payOnWorkerThread();

		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals(PaySuccessActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// 5 plus 10 is stored as a floating-point value, giving "15.0".
		assertEquals("15.0", PreferenceUtil.getString(activity, "money"));
	}
}
