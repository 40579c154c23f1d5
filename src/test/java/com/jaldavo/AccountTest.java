/*
 * Runs the account jobs end to end. Each test builds screens with Robolectric against the local
 * ApiServer, types into views, taps buttons and follows each started screen with opened(). The
 * helpers here are shared with AccountChecksTest. The static shownMain ties several of them
 * together: userTab builds and remembers a main screen, register pauses and stops it under the
 * register screen, and mainAgainOnUserTab destroys it and builds its replacement, so userTab must
 * run before the other two. What a login stores is read back through pref, and tests clear those
 * preferences to start again with no logged-in account.
 */
package com.jaldavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaldavo.activity.AddZhiFuBaoActivity;
import com.jaldavo.activity.ForgetPassWorldActivity;
import com.jaldavo.activity.LoginWindowActivity;
import com.jaldavo.activity.PersonaldataActivity;
import com.jaldavo.activity.PersonaldataAddAddressActivity;
import com.jaldavo.activity.PersonaldataAddressActivity;
import com.jaldavo.activity.RegisterActivity;
import com.jaldavo.activity.RegisterOKActivity;
import com.jaldavo.activity.SesameSeedsActivity;
import com.jaldavo.activity.SetZhiFuBaoActivity;
import com.jaldavo.activity.SettingActivity;
import com.jaldavo.fragment.UserFragment;
import com.jaldavo.newapk.activity.FastRegActivity;
import com.jaldavo.newapk.activity.SetPasswordActivity;
import com.jaldavo.newapk.activity.SetPhoneNumActivity;
import com.jaldavo.newapk.activity.UpdatePwdActivity;
import com.jaldavo.server.ApiServer;
import com.jaldavo.util.ImageLoaderUtil;
import com.jaldavo.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The account jobs as the program joins them, against the server stand-in: screens built by
 * Robolectric, input typed into their views, taps on their buttons. Users that a job changes
 * are registered anew through the register screen, so the seeded demo user stays as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	/**
	 * Six letters and digits, within every screen's length and character rules.
	 */
	static final String PASSWORD = "abc123";
	private static final Random RANDOM = new Random();

	static String newPhone() {
		// nextInt(90000000) gives 0 to 89999999, so the suffix runs from 10000000 to 99999999 and
		// always has eight digits. For example, 23456789 gives 13933456789, an eleven-digit number
		// starting with 139.
		return "139" + (10000000 + RANDOM.nextInt(90000000));
	}

	/**
	 * Sets the text directly, without key events; the view must be a TextView or a subclass such
	 * as EditText.
	 */
	static void type(View root, int id, String text) {
		((TextView) root.findViewById(id)).setText(text);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * The decor view holds the whole window, so ids anywhere in the layout are found.
	 */
	static View root(Activity activity) {
		return activity.getWindow().getDecorView();
	}

	/**
	 * Returns what the app stored under the key; tests expect null once the account has been
	 * cleared.
	 */
	static String pref(String key) {
		return PreferenceUtil.get(RuntimeEnvironment.getApplication(), key);
	}

	/** Taps the view and returns the toast it brings, waiting for the server's answer if need be. */
	static String tapForToast(View root, int id) {
		// Clearing first means only a toast raised by this tap can end the wait.
		ShadowToast.reset();
		root.findViewById(id).performClick();
		// If the tap shows its toast at once, the wait ends at once; otherwise the main looper
		// runs until the reply from another thread posts one.
		AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
		// When several toasts appear, the latest one is returned.
		return ShadowToast.getTextOfLatestToast();
	}

	/** Builds the activity started last, which must be of the given class. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T opened(Class<T> cls) {
		// Consumes the next started intent; if none was started, next is null and the comparison
		// fails with a null class.
		Activity next = AppRun.next();
		assertEquals(cls, next == null ? null : next.getClass());
		// The class was checked just above, so the cast holds.
		return (T) next;
	}

	/** The main screen shown last. */
	private static ActivityController<MainActivity> shownMain;

	/** The main screen on its user tab; returns that tab's view. */
	static View userTab() {
		// Sets the API root before the main screen makes its first requests.
		AppRun.server();
		shownMain = Robolectric.buildActivity(MainActivity.class).setup();
		// Tapping the user button switches the main screen to its user page.
		shownMain.get().findViewById(R.id.user).performClick();
		// The fragment is reached through its static instance, the one the tap just showed.
		return UserFragment.getInstance().getView();
	}

	/**
	 * The main screen a screen started last, with CLEAR_TOP: the main screen under it is destroyed and a
	 * new one built. Returns the new one's user tab, which it must show.
	 */
	static View mainAgainOnUserTab() {
		// Reads the intent that a screen started, without building it.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		// shownMain, set by userTab or by an earlier call here, is torn down before the new main
		// screen is built from the intent.
		shownMain.pause().stop().destroy();
		shownMain = Robolectric.buildActivity(MainActivity.class, intent).setup();
		// Page 4 of the pager is the user page; the user button must be checked and the home
		// button not.
		assertEquals(4, shownMain.get().viewPager.getCurrentItem());
		assertTrue(((CheckBox) shownMain.get().findViewById(R.id.user)).isChecked());
		assertFalse(((CheckBox) shownMain.get().findViewById(R.id.home)).isChecked());
		return UserFragment.getInstance().getView();
	}

	/** Logs the user in on the user tab, which shows the account, and waits for the shopping list the login reloads. */
	static void logInOnTab(View tab, String phone, String password) {
		type(tab, R.id.editText_acc, phone);
		type(tab, R.id.editText_pswd, password);
		// One answered cart request marks the end of the reload that the login starts.
		AppRun.answered("cart/get_cart_list", 1, () -> tab.findViewById(R.id.btn_login).performClick());
		// The logged-in panel shows only after the login reply has been handled.
		AppRun.waitFor(() -> tab.findViewById(R.id.layout_logined).getVisibility() == View.VISIBLE);
	}

	/** Registers the phone from the user tab: SMS code from the stand-in, then the register screen logs in. */
	static void register(View userTab, String phone, String password) {
		// The tab's register button starts the register screen, which opened builds.
		userTab.findViewById(R.id.btn_phone_register).performClick();
		RegisterActivity reg = opened(RegisterActivity.class);
		// The register screen covers the main screen.
		shownMain.pause().stop();
		type(root(reg), R.id.editText_phont_number, phone);
		type(root(reg), R.id.editText_password, password);
		// Requests the SMS code; the server keeps it so the next line can read it back.
		assertEquals("验证码稍后发送至您的手机,请查收~", tapForToast(root(reg), R.id.getcode));
		type(root(reg), R.id.editText_code, AppRun.server().lastCode(phone));
		// A correct code registers the phone and shows the success toast.
		assertEquals("注册成功了~", tapForToast(root(reg), R.id.menuItem));
		// The register screen finishing marks the end of the job.
		AppRun.waitFor(reg::isFinishing);
	}

	/** A freshly registered user, logged in on the user tab; returns the tab's view. */
	static View newUser(String phone) {
		View tab = userTab();
		register(tab, phone, PASSWORD);
		return tab;
	}

	/** Password login in the login window; returns the window (finishing when it worked). */
	static LoginWindowActivity logIn(String phone, String password) {
		// Built directly, so the server must already be running with its root set.
		LoginWindowActivity login = Robolectric.buildActivity(LoginWindowActivity.class).setup().get();
		type(root(login), R.id.editText_acc, phone);
		type(root(login), R.id.editText_pswd, password);
		// Reset so that a toast left from an earlier step cannot end the wait.
		ShadowToast.reset();
		login.findViewById(R.id.btn_login).performClick();
		// Either outcome ends the wait: finishing on success, a toast on refusal.
		AppRun.waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
		return login;
	}

	@Test
	public void registeredPhoneLogsInOnlyWithItsPassword() {
		String phone = newPhone();
		// A fresh user tab, which also sets shownMain for mainAgainOnUserTab below.
		register(userTab(), phone, PASSWORD);
		// The register screen's automatic login fills the user tab of the main screen it opens.
		// Its user tab asks for the member info as it is made and as it resumes.
		View[] opened = new View[1];
		// Waits for both member-info replies, so the tab shows the account before it is read.
		AppRun.answered("member/get_member_info", 2, () -> opened[0] = mainAgainOnUserTab());
		View tab = opened[0];
		assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_logined).getVisibility());
		// The phone is masked: for 13912345678, substring(0, 3) is 139 and substring(7) is 5678,
		// giving 139****5678.
		assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(tab, R.id.username));
		// The uid stored by the login is kept to compare after logging in again.
		String uid = pref("uid");
		assertEquals("ID:" + uid, text(tab, R.id.id_tv));

		tab.findViewById(R.id.set_click).performClick();
		// Logging out from the settings screen clears the stored account.
		opened(SettingActivity.class).findViewById(R.id.btn_logout).performClick();
		// This password differs only in its last character, and it is refused.
		LoginWindowActivity wrong = logIn(phone, "abc124");
		assertEquals("账号或密码输入错误,请重新输入!", ShadowToast.getTextOfLatestToast());
		// On refusal the window stays open and no uid is stored.
		assertFalse(wrong.isFinishing());
		assertNull(pref("uid"));
		// The login on the tab reaches the new main screen only.
		logInOnTab(tab, phone, PASSWORD);
		// The same uid comes back, so the login found the registered account.
		assertEquals(uid, pref("uid"));
		assertEquals(phone, pref("mobile"));
	}

	@Test
	public void loginWindowLogsInWithAnSmsCode() {
		// Needed because the window is built directly, not through userTab.
		AppRun.server();
		LoginWindowActivity login = Robolectric.buildActivity(LoginWindowActivity.class).setup().get();
		View root = root(login);
		login.findViewById(R.id.btn_code_login).performClick();
		// The code button shows the code-login panel.
		assertEquals(View.VISIBLE, login.findViewById(R.id.ln_code_login).getVisibility());
		// The seeded demo user, whose stored data the last two checks read.
		type(root, R.id.et_personaldata_telnum_input, ApiServer.DEMO_MOBILE);
		assertEquals("发送成功", tapForToast(root, R.id.btn_personaldata_sendsms));
		// The code the server recorded for the demo phone.
		type(root, R.id.et_personaldata_sms_input, AppRun.server().lastCode(ApiServer.DEMO_MOBILE));
		login.findViewById(R.id.btn_login).performClick();
		AppRun.waitFor(login::isFinishing);
		assertEquals(ApiServer.DEMO_MOBILE, pref("mobile"));
		assertEquals("演示用户", pref("username"));
	}

	@Test
	public void smsLoginOfAnUnknownPhoneOffersFastRegistration() {
		String phone = newPhone();
		// A fresh phone, so it is not registered yet.
		View tab = userTab();
		tab.findViewById(R.id.btn_code_login).performClick();
		type(tab, R.id.et_personaldata_telnum_input, phone);
		tab.findViewById(R.id.btn_personaldata_sendsms).performClick();
		// The "not registered" answer brings a dialog whose first button opens the fast registration.
		AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().findViewById(R.id.btn_ljzc) != null);
		// The wait above requires this button, so only the offer dialog ends it.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ljzc).performClick();
		FastRegActivity fast = opened(FastRegActivity.class);
		// The fast-registration screen opens with the phone already filled in.
		assertEquals(phone, text(root(fast), R.id.editText_phont_number));
	}

	@Test
	public void weChatAndQqAnswerThatTheyCannotSignIn() {
		View tab = userTab();
		// On both the tab and the login window, the WeChat button answers with its install message
		// and the QQ button with a cancelled authorization.
		assertEquals("请先安装微信应用", tapForToast(tab, R.id.img_weixin));
		assertEquals("Authorize cancel", tapForToast(tab, R.id.img_qq));
		LoginWindowActivity login = Robolectric.buildActivity(LoginWindowActivity.class).setup().get();
		assertEquals("请先安装微信应用", tapForToast(root(login), R.id.imt_weixin));
		assertEquals("Authorize cancel", tapForToast(root(login), R.id.img_qq));
		// Neither attempt stored a uid.
		assertNull(pref("uid"));
	}

	@Test
	public void forgottenPasswordIsResetWithAnSmsCode() {
		String phone = newPhone();
		// The user is registered and logged in, then the preferences are cleared so the login
		// window starts with no account.
		newUser(phone);
		PreferenceUtil.clear(RuntimeEnvironment.getApplication());
		Robolectric.buildActivity(LoginWindowActivity.class).setup().get().findViewById(R.id.forget_pswd).performClick();
		ForgetPassWorldActivity forget = opened(ForgetPassWorldActivity.class);
		type(root(forget), R.id.editText_phont_number, phone);
		// The reset screen shows the code in its toast, and it must match the code the server
		// recorded.
		String sent = tapForToast(root(forget), R.id.getcode);
		String code = AppRun.server().lastCode(phone);
		assertEquals("验证码已发送：" + code, sent);
		type(root(forget), R.id.editText_code, code);
		type(root(forget), R.id.editText_password, "newpw1");
		forget.findViewById(R.id.menuItem).performClick();
		// On success the reset screen finishes and opens the result screen.
		AppRun.waitFor(forget::isFinishing);
		RegisterOKActivity ok = opened(RegisterOKActivity.class);
		assertTrue(AppRun.texts(ok).contains("密码重置成功，请使用新密码登录"));

		// The old password no longer works.
		assertFalse(logIn(phone, PASSWORD).isFinishing());
		// The go-login button returns to the main screen with CLEAR_TOP, where the new password
		// logs in.
		ok.findViewById(R.id.btn_go_login).performClick();
		logInOnTab(mainAgainOnUserTab(), phone, "newpw1");
		assertEquals(phone, pref("mobile"));
	}

	@Test
	public void settingsUpdateThePassword() {
		String phone = newPhone();
		// newUser leaves the account logged in, which the update screen needs.
		View tab = newUser(phone);
		tab.findViewById(R.id.set_click).performClick();
		SettingActivity settings = opened(SettingActivity.class);
		settings.findViewById(R.id.tv_update_pwd).performClick();
		UpdatePwdActivity update = opened(UpdatePwdActivity.class);
		type(root(update), R.id.et_personaldata_telnum_input, PASSWORD);
		type(root(update), R.id.et_personaldata_telnum_input7, "Newpw22");
		type(root(update), R.id.et_personaldata_telnum_input8, "Newpw22");
		// Submit finishes the update screen once the server accepts the change.
		update.findViewById(R.id.titleright).performClick();
		AppRun.waitFor(update::isFinishing);

		// Clearing the preferences makes each logIn below start without an account.
		PreferenceUtil.clear(RuntimeEnvironment.getApplication());
		assertFalse(logIn(phone, PASSWORD).isFinishing());
		assertTrue(logIn(phone, "Newpw22").isFinishing());
	}

	@Test
	public void personalDataBindsAnotherPhoneThenSetsItsPassword() {
		// The account is registered under one fresh phone and then bound to a second.
		View tab = newUser(newPhone());
		String phone = newPhone();
		tab.findViewById(R.id.btn_usericon).performClick();
		PersonaldataActivity data = opened(PersonaldataActivity.class);
		data.findViewById(R.id.tv_mobile).performClick();
		SetPhoneNumActivity bind = opened(SetPhoneNumActivity.class);
		type(root(bind), R.id.et_personaldata_telnum_input, phone);
		// Sends the code for the new phone.
		assertEquals("提交成功", tapForToast(root(bind), R.id.btn_personaldata_sendsms));
		type(root(bind), R.id.et_personaldata_sms_input, AppRun.server().lastCode(phone));
		assertEquals("成功", tapForToast(root(bind), R.id.titleright));
		// The stored mobile is now the bound phone.
		assertEquals(phone, pref("mobile"));
		Robolectric.buildActivity(PersonaldataActivity.class).setup().get();

		tab.findViewById(R.id.set_click).performClick();
		opened(SettingActivity.class).findViewById(R.id.tv_set_pwd).performClick();
		SetPasswordActivity set = opened(SetPasswordActivity.class);
		// The set-password screen shows the bound phone already filled in.
		assertEquals(phone, text(root(set), R.id.et_personaldata_telnum_input));
		type(root(set), R.id.et_personaldata_telnum_input7, "Setpw33");
		type(root(set), R.id.et_personaldata_telnum_input8, "Setpw33");
		List<String> sent = new ArrayList<>();
		// Records the address of every request that finishes while the password is set.
		ImageLoaderUtil.getRequestQueue().addRequestFinishedListener(request -> sent.add(request.getUrl()));
		assertEquals("密码设置成功请牢记", tapForToast(root(set), R.id.titleright));
		// The passwords travel in the request's body, not in its address.
		assertTrue(sent.toString(), sent.stream().anyMatch(url -> url.contains("save_password"))
				&& sent.stream().noneMatch(url -> url.contains("password=")));

		// The new password works for the bound phone.
		PreferenceUtil.clear(RuntimeEnvironment.getApplication());
		assertTrue(logIn(phone, "Setpw33").isFinishing());
	}

	@Test
	public void accountPanelShowsTheLoggedInUserAndOpensItsMenu() {
		View tab = userTab();
		// Before login, the not-logged-in panel is shown.
		assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_nologin1).getVisibility());
		type(tab, R.id.editText_acc, ApiServer.DEMO_MOBILE);
		type(tab, R.id.editText_pswd, ApiServer.DEMO_PASSWORD);
		tab.findViewById(R.id.btn_login).performClick();
		// is_open reaching 1 is taken as the sign that the user info the login reloads has
		// arrived.
		AppRun.waitFor(() -> "1".equals(pref("is_open")));
		assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_logined).getVisibility());
		assertEquals("演示用户", text(tab, R.id.username));
		assertEquals("ID:" + pref("uid"), text(tab, R.id.id_tv));
		// The balance and earnings come from the demo user's data on the server.
		assertEquals("余额 : 200.00 夺宝币", text(tab, R.id.money));
		assertEquals("150.00元", text(tab, R.id.zuan_oyuan));

		// Each entry of the panel opens its screen, and opened checks the class of each one.
		tab.findViewById(R.id.set_click).performClick();
		opened(SettingActivity.class);
		tab.findViewById(R.id.rl_address).performClick();
		opened(PersonaldataAddAddressActivity.class);
		tab.findViewById(R.id.im_v5).performClick();
		opened(PersonaldataActivity.class);
	}

	@Test
	public void personalDataChangesNicknameAndAvatar() {
		View tab = newUser(newPhone());
		tab.findViewById(R.id.btn_usericon).performClick();
		PersonaldataActivity data = opened(PersonaldataActivity.class);
		assertEquals("ID:" + pref("uid"), text(root(data), R.id.id_tv));
		type(root(data), R.id.et_username, "小明" + pref("uid"));
		assertEquals("昵称修改成功", tapForToast(root(data), R.id.tv_mod_username));
		assertEquals("小明" + pref("uid"), pref("username"));

		data.findViewById(R.id.btn_usericon).performClick();
		// The avatar dialog's first item starts the camera for a result.
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		dialog.clickOnItem(0);
		Intent camera = shadowOf(data).getNextStartedActivityForResult().intent;
		String oldHead = pref("headImage");
		// An 8 by 8 pixel bitmap is handed back as the camera's data extra.
		Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		shadowOf(data).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		// The stored head image changes once the upload reply arrives, and its address points at
		// the local server.
		AppRun.waitFor(() -> !oldHead.equals(pref("headImage")));
		assertTrue(pref("headImage"), pref("headImage").startsWith("http://127.0.0.1:"));
	}

	@Test
	public void addressesAreAddedWithTheDefaultMarked() {
		// A fresh user has no addresses, so the list opens with the empty-list toast.
		newUser(newPhone());
		PersonaldataActivity data = Robolectric.buildActivity(PersonaldataActivity.class).setup().get();
		data.findViewById(R.id.tv_address).performClick();
		PersonaldataAddAddressActivity list = opened(PersonaldataAddAddressActivity.class);
		AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
				&& ShadowToast.getTextOfLatestToast().equals("还没有收货地址，请新增"));
		list.findViewById(R.id.tv_add_address).performClick();
		PersonaldataAddressActivity edit = opened(PersonaldataAddressActivity.class);
		// Lets the edit screen's delayed posts run before the fields are typed.
		AppRun.idleFor(100);
		type(root(edit), R.id.et_personaldata_username, "张三");
		type(root(edit), R.id.et_personaldata_telnum_input, "13700000000");
		type(root(edit), R.id.et_district, "南山区");
		type(root(edit), R.id.et_address_detail, "科技路1号");
		((CheckBox) edit.findViewById(R.id.cb_default)).setChecked(true);
		// The default box was ticked just above; saving shows its toast and finishes the edit
		// screen.
		assertEquals("地址已保存", tapForToast(root(edit), R.id.titleright));
		assertTrue(edit.isFinishing());

		// Back on the list, which reloads as it shows.
		Activity shownList = Robolectric.buildActivity(PersonaldataAddAddressActivity.class).setup().get();
		ListView rows = (ListView) shownList.findViewById(R.id.lv_address);
		// The load-more footer is a row from the start; the addresses come after it.
		AppRun.waitFor(() -> rows.getAdapter().getCount() > 1);
		// Lets the rows finish binding before their texts are read.
		AppRun.idleFor(100);
		String shown = AppRun.texts(shownList).toString();
		// The district and the detail address appear in one row, joined by a space.
		assertTrue(shown, shown.contains("[默认]") && shown.contains("张三") && shown.contains("南山区 科技路1号"));
	}

	@Test
	public void settingsLogOutClearsTheAccount() {
		View tab = userTab();
		type(tab, R.id.editText_acc, ApiServer.DEMO_MOBILE);
		type(tab, R.id.editText_pswd, ApiServer.DEMO_PASSWORD);
		// The demo user logs in on the tab and then logs out from settings.
		tab.findViewById(R.id.btn_login).performClick();
		AppRun.waitFor(() -> tab.findViewById(R.id.layout_logined).getVisibility() == View.VISIBLE);
		// The user info the login reloads (it stores the uid again) is in before the logout.
		AppRun.waitFor(() -> "1".equals(pref("is_open")));
		tab.findViewById(R.id.set_click).performClick();
		SettingActivity settings = opened(SettingActivity.class);
		settings.findViewById(R.id.btn_logout).performClick();
		// Logging out finishes the settings screen and removes the stored uid at once.
		assertTrue(settings.isFinishing());
		assertNull(pref("uid"));
		// After a short idle the tab is back on its not-logged-in panel.
		AppRun.idleFor(100);
		assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_nologin1).getVisibility());
	}

	@Test
	public void alipayIsBound() {
		newUser(newPhone());
		// The unbound screen's bind button closes it and opens the form.
		AddZhiFuBaoActivity unbound = Robolectric.buildActivity(AddZhiFuBaoActivity.class).setup().get();
		unbound.findViewById(R.id.btn_bind_alipay).performClick();
		assertTrue(unbound.isFinishing());
		SetZhiFuBaoActivity bind = opened(SetZhiFuBaoActivity.class);
		type(root(bind), R.id.et_real_name, "张三");
		type(root(bind), R.id.et_alipay_number, "zs@example.com");
		// Once the name and account are sent, the screen finishes and stores both the status and
		// the account.
		assertEquals("支付宝绑定成功", tapForToast(root(bind), R.id.btn_submit));
		assertTrue(bind.isFinishing());
		assertEquals("1", pref("alipay_status"));
		assertEquals("zs@example.com", pref("zhifubao"));
	}

	@Test
	public void newUserPopupOpensTheRegisterScreen() {
		AppRun.server();
		// No one is logged in: the main screen offers the popup after 3 s.
		Robolectric.buildActivity(MainActivity.class).setup();
		// Three seconds of main-looper time bring the popup up.
		AppRun.idleFor(3000);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		// The popup's button opens the register screen, and half a second later the popup is gone.
		popup.getContentView().findViewById(R.id.im_go).performClick();
		opened(RegisterActivity.class);
		AppRun.idleFor(500);
		assertFalse(popup.isShowing());
	}

	@Test
	public void codeWordPageGivesItsReward() {
		View tab = newUser(newPhone());
		tab.findViewById(R.id.set_click).performClick();
		opened(SettingActivity.class).findViewById(R.id.tv_sesame).performClick();
		SesameSeedsActivity page = opened(SesameSeedsActivity.class);
		// The right code word shows the countdown panel with the reward texts.
		type(root(page), R.id.et_password, "芝麻开门");
		page.findViewById(R.id.pwd_ok_text_view).performClick();
		AppRun.waitFor(() -> page.findViewById(R.id.rl_daojishi).getVisibility() == View.VISIBLE);
		assertEquals("口令正确", text(root(page), R.id.two1));
		assertEquals("获得5元红包", text(root(page), R.id.three1));
	}
}
