/*
 * Checks that the account screens refuse bad input on their own, before any request, and that they
 * show the server's refusals as toasts. Screens come from screen() or AccountTest.userTab(), and
 * both first make sure the local ApiServer runs and its API root property is set. Text is then
 * typed straight into the views, and AccountTest.tapForToast taps a button and returns the toast
 * it raises. Where a check must stop before the network, the test also asserts that the server
 * holds no SMS code for that phone. The application's preferences persist between screens in a
 * test, and serverRefusalsAreShown clears them to move the duplicate-phone check from the screen
 * to the server.
 */
package com.jaldavo;

import static com.jaldavo.AccountTest.PASSWORD;
import static com.jaldavo.AccountTest.newPhone;
import static com.jaldavo.AccountTest.newUser;
import static com.jaldavo.AccountTest.root;
import static com.jaldavo.AccountTest.tapForToast;
import static com.jaldavo.AccountTest.text;
import static com.jaldavo.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.jaldavo.activity.ForgetPassWorldActivity;
import com.jaldavo.activity.LoginWindowActivity;
import com.jaldavo.activity.PersonaldataActivity;
import com.jaldavo.activity.PersonaldataAddressActivity;
import com.jaldavo.activity.RegisterActivity;
import com.jaldavo.activity.SesameSeedsActivity;
import com.jaldavo.activity.SetZhiFuBaoActivity;
import com.jaldavo.newapk.activity.SetPasswordActivity;
import com.jaldavo.newapk.activity.SetPhoneNumActivity;
import com.jaldavo.newapk.activity.UpdatePwdActivity;
import com.jaldavo.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The checks the account screens make before they send (phone number format, password rules,
 * the agreement box, empty fields), and how they take the server's refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountChecksTest {

	/**
	 * The server is started before building because the activity's requests read the API root
	 * property that AppRun.server sets. setup() takes the activity through create, start and
	 * resume, and the returned decor view lets findViewById reach every view in the window.
	 */
	static <T extends Activity> View screen(Class<T> cls) {
		AppRun.server();
		return root(Robolectric.buildActivity(cls).setup().get());
	}

	/** Register screen with a phone and a password typed in. */
	static View register(String phone, String password) {
		// Only fills the two fields; the caller picks the button, so one helper serves both the
		// get-code and the submit checks.
		View reg = screen(RegisterActivity.class);
		type(reg, R.id.editText_phont_number, phone);
		type(reg, R.id.editText_password, password);
		return reg;
	}

	@Test
	public void malformedPhoneNumbersAreRefused() {
		// Ten digits, one short of the eleven that newPhone builds.
		String bad = "1234567890";
		assertEquals("请输入正确的手机号码", tapForToast(register(bad, PASSWORD), R.id.getcode));
		View forget = screen(ForgetPassWorldActivity.class);
		// Eleven digits but starting with 2, so a number cannot pass on its length alone.
		type(forget, R.id.editText_phont_number, "23800000000");
		assertEquals("请输入正确的手机号码", tapForToast(forget, R.id.getcode));
		// No code is stored for the number, so the refused tap never reached the server.
		assertNull(AppRun.server().lastCode(bad));

		View login = screen(LoginWindowActivity.class);
		// Eleven digits starting with 12: a leading 1 and the right length are still not enough.
		type(login, R.id.editText_acc, "12800000000");
		type(login, R.id.editText_pswd, PASSWORD);
		assertEquals("请输入正确的手机号码", tapForToast(login, R.id.btn_login));
		View tab = AccountTest.userTab();
		// A letter in the last place is refused on the user tab, as in the login window.
		type(tab, R.id.editText_acc, "1380000000a");
		type(tab, R.id.editText_pswd, PASSWORD);
		assertEquals("请输入正确的手机号码", tapForToast(tab, R.id.btn_login));
		// The code login leaves the format to the server, whose message it shows.
		login.findViewById(R.id.btn_code_login).performClick();
		// Five digits go out to the server, and the toast carries the server's wording, which
		// differs from the screens' own.
		type(login, R.id.et_personaldata_telnum_input, "12345");
		assertEquals("手机号格式不正确", tapForToast(login, R.id.btn_personaldata_sendsms));

		View address = screen(PersonaldataAddressActivity.class);
		type(address, R.id.et_personaldata_username, "张三");
		// Nine digits; the other fields are filled, so the phone is the only check that can fail.
		type(address, R.id.et_personaldata_telnum_input, "137000000");
		type(address, R.id.et_address_detail, "科技路1号");
		assertEquals("请输入正确的手机号码", tapForToast(address, R.id.titleright));
	}

	@Test
	public void passwordsOutsideTheRulesAreRefused() {
		String phone = newPhone();
		// Five characters, one under the minimum of six.
		assertEquals("密码长度不符, 请输入6到20个字符", tapForToast(register(phone, "abc12"), R.id.getcode));
		// The hyphen is refused even though the length is fine.
		assertEquals("您设置的密码中包含非法字符", tapForToast(register(phone, "abc-123"), R.id.getcode));
		// Six digits pass the length and character checks but are refused as a run of consecutive
		// digits.
		View reg = register(phone, "123456");
		assertEquals("密码不允许设置为连续的数字", tapForToast(reg, R.id.getcode));
		// After that refusal the screen empties the password field.
		assertEquals("", text(reg, R.id.editText_password));
		// None of the three refusals got an SMS code sent for the phone.
		assertNull(AppRun.server().lastCode(phone));

		// The login window takes letters and digits only, the user tab also the underscore.
		View login = screen(LoginWindowActivity.class);
		type(login, R.id.editText_acc, phone);
		// An underscore alone is enough to refuse the password in this window.
		type(login, R.id.editText_pswd, "abc_123");
		assertEquals("您设置的密码中包含非法字符", tapForToast(login, R.id.btn_login));
		View tab = AccountTest.userTab();
		type(tab, R.id.editText_acc, phone);
		// Twenty-one characters (ten letters, ten digits, one letter), one over the maximum of
		// twenty.
		type(tab, R.id.editText_pswd, "abcdefghij0123456789x");
		assertEquals("密码长度不符, 请输入6到20个字符", tapForToast(tab, R.id.btn_login));

		View forget = screen(ForgetPassWorldActivity.class);
		type(forget, R.id.editText_phont_number, phone);
		type(forget, R.id.editText_code, "123456");
		// Spaces count as illegal characters on the reset screen.
		type(forget, R.id.editText_password, "a b c 1");
		assertEquals("您设置的密码中包含非法字符", tapForToast(forget, R.id.menuItem));

		View update = screen(UpdatePwdActivity.class);
		type(update, R.id.et_personaldata_telnum_input, PASSWORD);
		// The new password and its confirmation differ only in their last digit.
		type(update, R.id.et_personaldata_telnum_input7, "Newpw22");
		type(update, R.id.et_personaldata_telnum_input8, "Newpw23");
		assertEquals("密码不一致,请重新输入", tapForToast(update, R.id.titleright));
		// The confirmation still differs, yet a three-character old password now brings the length
		// message, so the old password's length is checked before the two new entries are
		// compared.
		type(update, R.id.et_personaldata_telnum_input, "abc");
		assertEquals("密码长度不符, 请输入6到20个字符", tapForToast(update, R.id.titleright));

		View set = screen(SetPasswordActivity.class);
		type(set, R.id.et_personaldata_telnum_input, phone);
		// Both entries match, yet the set-password screen still refuses the underscore.
		type(set, R.id.et_personaldata_telnum_input7, "abc_123");
		type(set, R.id.et_personaldata_telnum_input8, "abc_123");
		assertEquals("您设置的密码中包含非法字符", tapForToast(set, R.id.titleright));
	}

	@Test
	public void registeringNeedsTheAgreementBox() {
		String phone = newPhone();
		// The agreement box is unchecked next, so both buttons below must refuse.
		View reg = register(phone, PASSWORD);
		((CheckBox) reg.findViewById(R.id.checbox)).setChecked(false);
		assertEquals("未同意服务条款", tapForToast(reg, R.id.getcode));
		type(reg, R.id.editText_code, "123456");
		// The submit button checks the box too, even with a code typed in.
		assertEquals("未同意服务条款", tapForToast(reg, R.id.menuItem));
		// Neither refused tap requested a code.
		assertNull(AppRun.server().lastCode(phone));
		((CheckBox) reg.findViewById(R.id.checbox)).setChecked(true);
		// With the box ticked again the same screen gets its code, so the box was the only thing
		// in the way.
		assertEquals("验证码稍后发送至您的手机,请查收~", tapForToast(reg, R.id.getcode));
	}

	@Test
	public void emptyFieldsAreRefused() {
		View reg = register(newPhone(), "");
		assertEquals("密码不能为空", tapForToast(reg, R.id.getcode));
		// Password and code are both empty, yet submit reports the code, so it checks the code
		// first.
		assertEquals("请输入正确的验证码", tapForToast(reg, R.id.menuItem));

		View login = screen(LoginWindowActivity.class);
		login.findViewById(R.id.btn_code_login).performClick();
		assertEquals("手机号码为空或者不正确！", tapForToast(login, R.id.btn_personaldata_sendsms));
		// On the code panel the login button also reports the empty phone.
		assertEquals("手机号码不能为空", tapForToast(login, R.id.btn_login));
		View tab = AccountTest.userTab();
		// The user tab has the same code panel and gives the same message.
		tab.findViewById(R.id.btn_code_login).performClick();
		assertEquals("手机号码为空或者不正确！", tapForToast(tab, R.id.btn_personaldata_sendsms));

		View forget = screen(ForgetPassWorldActivity.class);
		type(forget, R.id.editText_phont_number, newPhone());
		type(forget, R.id.editText_code, "123456");
		// Phone and code are filled, so the empty password is what submit reports.
		assertEquals("密码不能为空", tapForToast(forget, R.id.menuItem));

		View bind = screen(SetPhoneNumActivity.class);
		// With nothing typed, both submit and the send button report the phone.
		assertEquals("手机号码不能为空", tapForToast(bind, R.id.titleright));
		assertEquals("手机号码为空或者不正确！", tapForToast(bind, R.id.btn_personaldata_sendsms));

		View data = screen(PersonaldataActivity.class);
		// A single space counts as an empty nickname.
		type(data, R.id.et_username, " ");
		assertEquals("昵称不能为空", tapForToast(data, R.id.tv_mod_username));
		View address = screen(PersonaldataAddressActivity.class);
		// The phone is valid, so the receiver is reported first, then the detail address once the
		// receiver is typed.
		type(address, R.id.et_personaldata_telnum_input, "13700000000");
		assertEquals("收货人不能为空", tapForToast(address, R.id.titleright));
		type(address, R.id.et_personaldata_username, "张三");
		assertEquals("详细地址不能为空", tapForToast(address, R.id.titleright));
		View alipay = screen(SetZhiFuBaoActivity.class);
		// A name alone is refused; both the name and the account are needed.
		type(alipay, R.id.et_real_name, "张三");
		assertEquals("请填写真实姓名和支付宝账号", tapForToast(alipay, R.id.btn_submit));
	}

	@Test
	public void serverRefusalsAreShown() {
		String phone = newPhone();
		View reg = register(phone, PASSWORD);
		// A real code is requested and then a wrong one is typed, so the server refuses the
		// registration.
		tapForToast(reg, R.id.getcode);
		type(reg, R.id.editText_code, "000000");
		assertEquals("注册失败了~", tapForToast(reg, R.id.menuItem));

		View forget = screen(ForgetPassWorldActivity.class);
		type(forget, R.id.editText_phont_number, phone);
		// The failed registration left the phone unknown, so the reset screen is refused a code.
		assertEquals("该手机号尚未注册", tapForToast(forget, R.id.getcode));

		// The phone is now registered and logged in, which the checks below need.
		newUser(phone);
		View update = screen(UpdatePwdActivity.class);
		// The old password is wrong while the new pair matches, so the refusal comes from the
		// server.
		type(update, R.id.et_personaldata_telnum_input, "wrong12");
		type(update, R.id.et_personaldata_telnum_input7, "Newpw22");
		type(update, R.id.et_personaldata_telnum_input8, "Newpw22");
		assertEquals("失败", tapForToast(update, R.id.titleright));

		View sesame = screen(SesameSeedsActivity.class);
		// A wrong code word; codeWordPageGivesItsReward types the right one.
		type(sesame, R.id.et_password, "芝麻关门");
		assertEquals("口令错误", tapForToast(sesame, R.id.pwd_ok_text_view));

		// A registered phone: the screen knows its own, the server all others.
		assertEquals("该手机已注册~", tapForToast(register(phone, PASSWORD), R.id.getcode));
		// Clearing the preferences makes the screen forget the logged-in phone, so the next
		// attempt goes to the server and shows the server's slightly different message.
		PreferenceUtil.clear(RuntimeEnvironment.getApplication());
		assertEquals("该手机号已注册", tapForToast(register(phone, PASSWORD), R.id.getcode));
		View login = screen(LoginWindowActivity.class);
		login.findViewById(R.id.btn_code_login).performClick();
		type(login, R.id.et_personaldata_telnum_input, phone);
		// A five-digit code for a registered phone, which the server rejects.
		type(login, R.id.et_personaldata_sms_input, "12345");
		assertEquals("验证码错误", tapForToast(login, R.id.btn_login));
	}
}
