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

import com.jaldavo.AppRun;
import com.jaldavo.R;
import com.jaldavo.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Win records, prizes and buy records of the demo user (who won the fixed draws), each against a
 * fresh server stand-in: the record lists, signing for a prize, the phone-card prize's uses.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {

	static ApiServer server;
	private static String savedBaseUrl;

	/** A fresh stand-in (its demo user's prizes unused) and the demo user logged in through the login screen. */
	@Before
	public void startFresh() {
		savedBaseUrl = System.getProperty(ApiServer.BASE_URL_PROPERTY);
		server = ApiServer.start();
		logIn(ApiServer.DEMO_MOBILE, ApiServer.DEMO_PASSWORD);
	}

	@After
	public void stop() {
		server.stop();
		if (savedBaseUrl != null) {
			System.setProperty(ApiServer.BASE_URL_PROPERTY, savedBaseUrl);
		}
	}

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
			View view = list.getChildAt(i - list.getFirstVisiblePosition()).findViewById(id);
			if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
				return view;
			}
		}
		throw new AssertionError("no row " + prefix);
	}

	@Test
	public void signingForAPrizeConfirmsTheNewAddressThenTheReceipt() {
		WinRecordActivity records = Robolectric.buildActivity(WinRecordActivity.class).setup().get();
		ListView list = (ListView) records.findViewById(R.id.lv_payrecodes);
		AppRun.waitFor(() -> list.getChildCount() > 0);
		// The physical prize asks for its address first.
		row(list, R.id.goods_state_text_view, "请确认收货地址").performClick();
		ActivityController<WinRecordSignInActivity> signing = started(WinRecordSignInActivity.class);
		WinRecordSignInActivity sign = signing.get();
		View addressButton = sign.findViewById(R.id.btn_sign_address);
		AppRun.waitFor(addressButton::isShown);
		assertTrue(text(sign, R.id.tv_sign_goods), text(sign, R.id.tv_sign_goods).startsWith("第1期 "));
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

		receiptButton.performClick();
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		assertTrue(sign.isFinishing());
		assertEquals("收货成功", ShadowToast.getTextOfLatestToast());
		// The record list takes the new state back and reloads what the server kept.
		shadowOf(records).receiveResult(sign.getIntent(), shadowOf(sign).getResultCode(),
				shadowOf(sign).getResultIntent());
		AppRun.waitFor(() -> !records.refreshing);
		AppRun.idleFor(100);
		row(list, R.id.goods_state_text_view, "已签收");
		row(list, R.id.goods_state_text_view, "请确认收货地址");
	}
}
