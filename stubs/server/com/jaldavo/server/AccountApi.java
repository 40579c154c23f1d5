package com.jaldavo.server;

import static com.jaldavo.server.Store.m;
import static com.jaldavo.server.Store.money;

import com.jaldavo.server.ApiServer.Req;
import com.jaldavo.server.Store.Packet;
import com.jaldavo.server.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Server stand-in, account endpoints: login (password, SMS code, QQ, WeChat), register,
 * passwords and phone, member data, addresses, avatar, push token, invitations, Alipay binding.
 */
final class AccountApi {
	private final Store s;

	private AccountApi(Store s) {
		this.s = s;
	}

	static Map<String, Object> ok(String message) {
		return m("status", 1, "message", message);
	}

	static Map<String, Object> ok(String message, Object data) {
		return m("status", 1, "message", message, "data", data);
	}

	static Map<String, Object> fail(String message) {
		return m("status", 0, "message", message);
	}

	/** Status 8: unknown user, the app clears its login and asks for a new one. */
	static Map<String, Object> relogin(Object data) {
		return m("status", 8, "message", "登录已失效，请重新登录", "data", data);
	}

	static boolean phone(String mobile) {
		return mobile.matches("1\\d{10}");
	}

	static void register(ApiServer server) {
		AccountApi a = new AccountApi(server.store);
		server.on("member/do_login", a::login);
		server.on("member/mobile_login", a::mobileLogin);
		server.on("member/send_code", a::sendCode);
		server.on("member/do_register", a::register);
		server.on("member/do_save_new_password", a::resetPassword);
		server.on("member/update_password", a::updatePassword);
		server.on("member/save_password", a::savePassword);
		server.on("member/send_mod_password_code", a::sendBindCode);
		server.on("member/save_mobile_phone", a::saveMobile);
		server.on("login/qq_login", r -> a.thirdParty(r, false));
		server.on("login/weixin", r -> a.thirdParty(r, true));
		server.on("member/weixinBand", a::bindWeixin);
		server.on("member/get_member_info", a::memberInfo);
		server.on("member/get_member_center", a::memberCenter);
		server.on("member/do_mod_username", a::modUsername);
		server.on("member/do_upload_touimg", a::uploadHead);
		server.on("member/get_member_address", a::addresses);
		server.on("member/do_add_address", a::addAddress);
		server.on("member/do_del_address", a::deleteAddress);
		server.on("member/set_default_address", a::defaultAddress);
		server.on("member/get_member_friendship", a::friendship);
		server.on("member/submit_yaoqing_code", r -> a.bindInviter(r, r.p("code")));
		server.on("member/get_setting_info", r -> ok("", m("is_open", "1", "is_open_card", "1", "is_open_zc", "1")));
		server.on("member/do_check_update", a::checkUpdate);
		server.on("sesame/verify", a::sesame);
		server.on("jpushs/get_token", a::pushToken);
		server.on("jpushs/destroy_token", a::destroyToken);
		server.on("invitation/get_invitation_info", a::invitationInfo);
		server.on("invitation/new_man", a::newMan);
		server.on("invitation/get_invitation_list", a::invitationList);
		server.on("invitation/get_reward_list", a::rewardList);
		server.on("invitation/withdraw", a::withdraw);
		server.on("alipay_bind/bind_alipay_apply", a::bindAlipay);
		server.on("alipay_bind/del_member_alipay", a::unbindAlipay);
	}

	private Object login(Req r) {
		User u = s.byMobile(r.p("mobile"));
		if (u == null || u.password == null || !u.password.equals(Store.password(r.p("password")))) {
			return fail("账号或密码错误");
		}
		return ok("登录成功", s.login(u));
	}

	private Object mobileLogin(Req r) {
		String mobile = r.p("mobile");
		User u = s.byMobile(mobile);
		if (u == null) {
			return fail("该手机号尚未注册");
		}
		if (!s.codeOk(mobile, r.p("code"))) {
			return fail("验证码错误");
		}
		s.codes.remove(mobile);
		return ok("登录成功", s.login(u));
	}

	/** type login (status 2: not registered yet), reg (must be new) or find (must exist). */
	private Object sendCode(Req r) {
		String mobile = r.p("mobile");
		String type = r.p("type");
		if (!phone(mobile)) {
			return fail("手机号格式不正确");
		}
		boolean known = s.byMobile(mobile) != null;
		if ("login".equals(type) && !known) {
			return m("status", 2, "message", "该手机号尚未注册");
		}
		if (type.startsWith("reg") && known) {
			return fail("该手机号已注册");
		}
		if ((type.startsWith("find") || type.startsWith("reset")) && !known) {
			return fail("该手机号尚未注册");
		}
		return ok("验证码已发送：" + s.code(mobile));
	}

	private Object register(Req r) {
		String mobile = r.p("mobile");
		String password = Store.password(r.p("password"));
		if (!phone(mobile)) {
			return fail("手机号格式不正确");
		}
		if (s.byMobile(mobile) != null) {
			return fail("该手机号已注册");
		}
		if (!s.codeOk(mobile, r.p("code"))) {
			return fail("验证码错误");
		}
		if (password.length() < 6) {
			return fail("密码至少6位");
		}
		s.codes.remove(mobile);
		User u = s.register(mobile, password);
		return ok("注册成功", m("uid", u.uid, "mobile", mobile));
	}

	private Object resetPassword(Req r) {
		String mobile = r.p("mobile");
		User u = s.byMobile(mobile);
		if (u == null) {
			return fail("该手机号尚未注册");
		}
		if (!s.codeOk(mobile, r.p("code"))) {
			return fail("验证码错误");
		}
		s.codes.remove(mobile);
		u.password = Store.password(r.p("password"));
		return ok("密码已重置");
	}

	private Object updatePassword(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		String neu = Store.password(r.p("new_password"));
		if (u.password != null && !u.password.equals(Store.password(r.p("old_password")))) {
			return fail("原密码错误");
		}
		if (!neu.equals(Store.password(r.p("check_password")))) {
			return fail("两次输入的密码不一致");
		}
		u.password = neu;
		return ok("密码修改成功");
	}

	private Object savePassword(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		String pwd = Store.password(r.p("password"));
		if (pwd.length() < 6 || !pwd.equals(Store.password(r.p("check_password")))) {
			return fail("两次输入的密码不一致");
		}
		u.password = pwd;
		return ok("密码设置成功");
	}

	private Object sendBindCode(Req r) {
		User u = s.user(r.p("uid"));
		String mobile = r.p("mobile");
		if (u == null) {
			return relogin(null);
		}
		if (!phone(mobile)) {
			return fail("手机号格式不正确");
		}
		User other = s.byMobile(mobile);
		if (other != null && other != u) {
			return fail("该手机号已被绑定");
		}
		return ok("验证码已发送：" + s.code(mobile));
	}

	private Object saveMobile(Req r) {
		User u = s.user(r.p("uid"));
		String mobile = r.p("mobile");
		if (u == null) {
			return relogin(null);
		}
		if (!s.codeOk(mobile, r.p("code"))) {
			return fail("验证码错误");
		}
		s.codes.remove(mobile);
		u.mobile = mobile;
		return ok("手机号绑定成功");
	}

	/** QQ (openid) or WeChat (openid/unionid) login: the account bound to that id, or a new one. */
	private Object thirdParty(Req r, boolean weixin) {
		String id = weixin ? r.p("unionid", "openid") : r.p("openid");
		if (id.isEmpty()) {
			return fail("授权失败");
		}
		for (User u : s.users.values()) {
			if (id.equals(weixin ? u.openid : u.qqid)) {
				return ok("登录成功", s.login(u));
			}
		}
		User u = s.register("", null);
		u.username = r.p("nickname").isEmpty() ? "用户" + u.uid : r.p("nickname");
		if (!r.p("headimgurl").isEmpty()) {
			u.img = r.p("headimgurl");
		}
		if (weixin) {
			u.openid = id;
			u.weiname = u.username;
		} else {
			u.qqid = id;
		}
		return ok("登录成功", s.login(u));
	}

	private Object bindWeixin(Req r) {
		User u = s.user(r.p("uid"));
		String id = r.p("unionid", "openid");
		if (u == null) {
			return relogin(null);
		}
		for (User o : s.users.values()) {
			if (o != u && id.equals(o.openid)) {
				return fail("该微信已绑定其他账号");
			}
		}
		u.openid = id;
		u.weiname = r.p("nickname");
		return ok("绑定成功");
	}

	int packetMoney(User u) {
		int sum = 0;
		long now = System.currentTimeMillis() / 1000;
		for (Packet p : u.packets) {
			sum += !p.used && p.pass > now ? p.money : 0;
		}
		return sum;
	}

	private Object memberInfo(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		String secret = r.p("secret_uid");
		if (!secret.isEmpty() && !secret.equals(u.secret)) {
			return m("status", 3, "message", "登录信息已失效");
		}
		Map<String, Object> d = s.login(u);
		d.put("total", 0);
		d.put("packet_money", String.valueOf(packetMoney(u)));
		d.put("alipay_status", u.alipayStatus);
		d.put("alipay_number", u.alipayNumber);
		d.put("real_name", u.realName);
		d.put("is_open", "1");
		d.put("is_open_card", "1");
		d.put("is_open_zc", "1");
		d.put("codeImg", s.img("qr" + u.uid));
		return ok("", d);
	}

	/** Another user's centre: the profile and the list of type 2 (wins), 3 (shares) or else buy records. */
	private Object memberCenter(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return fail("用户不存在");
		}
		String type = r.p("type");
		List<Map<String, Object>> list = type.equals("2") ? RecordApi.winRows(s, u)
				: type.equals("3") ? RecordApi.sharesOf(s, u.uid, "") : RecordApi.buyRows(s, u, "");
		return ok("", m("uid", u.uid, "username", u.username, "img", u.img, "list", list));
	}

	private Object modUsername(Req r) {
		User u = s.user(r.p("uid"));
		String name = r.p("username");
		if (u == null) {
			return relogin(null);
		}
		if (name.isEmpty()) {
			return fail("昵称不能为空");
		}
		for (User o : s.users.values()) {
			if (o != u && name.equals(o.username)) {
				return fail("该昵称已被使用");
			}
		}
		u.username = name;
		return ok("昵称修改成功", m("username", name));
	}

	private Object uploadHead(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			for (User o : s.users.values()) {
				if (r.p("secret_uid").equals(o.secret) || r.p("secret_uid").equals(o.uid)) {
					u = o;
				}
			}
		}
		if (u == null) {
			return relogin(null);
		}
		if (r.files.isEmpty()) {
			return fail("请选择图片");
		}
		String name = "up" + s.id();
		s.uploads.put(name + ".png", r.files.values().iterator().next());
		u.img = s.img(name);
		return ok("头像上传成功", u.img);
	}

	private Object addresses(Req r) {
		User u = s.user(r.p("uid"));
		return u == null ? relogin(new ArrayList<>()) : ok("", u.addresses);
	}

	/** Adds an address, or changes the one whose id is given; the first or a "Y" one becomes default. */
	private Object addAddress(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		String name = r.p("shouhuoren");
		String mobile = r.p("mobile");
		String address = r.p("address");
		if (name.isEmpty() || address.isEmpty()) {
			return fail("请填写收货人和地址");
		}
		if (!phone(mobile)) {
			return fail("手机号格式不正确");
		}
		Map<String, Object> a = find(u, r.p("id"));
		if (a == null) {
			a = m("id", s.id(), "is_default", "N");
			u.addresses.add(a);
		}
		a.put("shouhuoren", name);
		a.put("mobile", mobile);
		a.put("address", address);
		String def = r.p("is_default");
		if (u.addresses.size() == 1 || "Y".equals(def) || "1".equals(def)) {
			setDefault(u, a);
		}
		return ok("地址已保存", a);
	}

	private Object deleteAddress(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		Map<String, Object> a = find(u, r.p("id"));
		if (a == null) {
			return fail("地址不存在");
		}
		u.addresses.remove(a);
		if ("Y".equals(a.get("is_default")) && !u.addresses.isEmpty()) {
			setDefault(u, u.addresses.get(0));
		}
		return ok("地址已删除");
	}

	private Object defaultAddress(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		Map<String, Object> a = find(u, r.p("id"));
		if (a == null) {
			return fail("地址不存在");
		}
		setDefault(u, a);
		return ok("已设为默认地址");
	}

	static Map<String, Object> find(User u, String id) {
		for (Map<String, Object> a : u.addresses) {
			if (a.get("id").equals(id)) {
				return a;
			}
		}
		return null;
	}

	private static void setDefault(User u, Map<String, Object> a) {
		for (Map<String, Object> o : u.addresses) {
			o.put("is_default", o == a ? "Y" : "N");
		}
	}

	private Object friendship(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		Map<String, Object> friends = m();
		List<User> level = s.invitees(u);
		for (String name : new String[] {"one", "two", "three"}) {
			double jifen = 0;
			for (Map<String, Object> rb : u.rebates) {
				jifen += name.equals(rb.get("level")) ? (Double) rb.get("money") : 0;
			}
			friends.put(name, m("num", level.size(), "jifen", (int) jifen));
			List<User> next = new ArrayList<>();
			for (User f : level) {
				next.addAll(s.invitees(f));
			}
			level = next;
		}
		List<Map<String, Object>> reward = new ArrayList<>();
		for (Map<String, Object> rb : u.rebates) {
			reward.add(m("uid", rb.get("uid"), "mobile", rb.get("mobile"), "jifen", rb.get("jifen")));
		}
		return ok("", m("reward", reward, "friends", friends));
	}

	/** Binds the inviter whose invitation code (the phone number the invitation page shows) is given. */
	private Object bindInviter(Req r, String code) {
		User u = s.user(r.p("uid"));
		User inviter = s.byMobile(code);
		if (u == null) {
			return relogin(null);
		}
		if (!u.inviter.isEmpty()) {
			return fail("已绑定过邀请码");
		}
		if (inviter == null) {
			return fail("邀请码无效");
		}
		if (inviter == u) {
			return fail("不能填写自己的邀请码");
		}
		u.inviter = inviter.uid;
		return ok("邀请码绑定成功", code);
	}

	/** The latest version and its forced flag are settings (ApiServer.VERSION_PROPERTY, FORCED_PROPERTY). */
	private Object checkUpdate(Req r) {
		return ok("", m("android", m("name", System.getProperty(ApiServer.VERSION_PROPERTY, "1.4.1"),
				"forced", Integer.getInteger(ApiServer.FORCED_PROPERTY, 0), "content2", new ArrayList<>(),
				"link", s.host + "/apk/youxuan.apk")));
	}

	/** The code-word page: a known code word gives a red packet once (any status but 0 must carry data). */
	private Object sesame(Req r) {
		User u = s.user(r.p("uid"));
		String code = r.p("password");
		if (u == null) {
			return fail("请先登录");
		}
		if (!"芝麻开门".equals(code)) {
			return fail("口令错误");
		}
		if (code.equals(u.sesame)) {
			return fail("口令已使用");
		}
		u.sesame = code;
		Packet p = new Packet();
		p.id = s.id();
		p.name = "口令红包";
		p.money = 5;
		p.touch = 10;
		p.get = System.currentTimeMillis() / 1000;
		p.pass = p.get + 7L * 86400;
		u.packets.add(p);
		return ok("", m("title", "口令正确", "subtitle", "获得5元红包", "left_time", 60));
	}

	private Object pushToken(Req r) {
		User u = s.user(r.p("uid"));
		if (u != null) {
			u.regId = r.p("registrationId");
		}
		return ok("");
	}

	private Object destroyToken(Req r) {
		User u = s.user(r.p("uid"));
		if (u != null) {
			u.regId = "";
		}
		return ok("");
	}

	private Object invitationInfo(Req r) {
		User u = s.user(r.p("uid"));
		Map<String, Object> d = m("sum_invitation_money", "0.00", "sum_invitation", "0", "scole", "10", "scole2", "5",
				"user_phone", "", "new_man", 0, "user_code", "");
		if (u == null) {
			return relogin(d);
		}
		d.put("sum_invitation_money", money(u.commission));
		d.put("sum_invitation", String.valueOf(s.invitees(u).size()));
		d.put("user_phone", u.mobile);
		d.put("new_man", u.inviter.isEmpty() ? 1 : 0);
		d.put("user_code", s.img("qr" + u.uid));
		return ok("", d);
	}

	/** Step 1 asks whether an inviter is bound (status 2 with the code); step 2 binds the code given. */
	private Object newMan(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		if ("2".equals(r.p("step"))) {
			return bindInviter(r, r.p("yaoqing"));
		}
		return u.inviter.isEmpty() ? ok("", "") : m("status", 2, "message", "已绑定邀请码", "data", s.user(u.inviter).mobile);
	}

	private Object invitationList(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(m("info", m(), "list", new ArrayList<>()));
		}
		// Friends invited (人) directly and through them, and the commission earned in all (元).
		List<User> one = s.invitees(u), two = new ArrayList<>();
		for (User f : one) {
			two.addAll(s.invitees(f));
		}
		Map<String, Object> info = m("sum_invitation_money", money(u.commission), "sum_invitation_father",
				String.valueOf(one.size()), "sum_invitation_grand", String.valueOf(two.size()), "sum_invitation",
				money(u.rebateTotal));
		return ok("", m("info", info, "list", ApiServer.page(u.rebates, r.i("page", 1), r.i("size", 6))));
	}

	private Object rewardList(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map<String, Object> rb : ApiServer.page(u.rebates, r.i("page", 1), 10)) {
			list.add(m("addtime", rb.get("addtime"), "mobile", rb.get("mobile"), "jifen", rb.get("jifen")));
		}
		return ok("", m("total", String.valueOf(u.rebates.size()), "list", list));
	}

	/** Withdraws commission to the bound Alipay account: at least 100, at most the commission. */
	private Object withdraw(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		double amount;
		try {
			amount = Double.parseDouble(r.p("money"));
		} catch (NumberFormatException e) {
			return fail("请输入提现金额");
		}
		if (!"1".equals(u.alipayStatus)) {
			return fail("请先绑定支付宝");
		}
		if (amount < 100) {
			return fail("提现金额不能少于100元");
		}
		if (amount > u.commission) {
			return fail("可提现佣金不足");
		}
		u.commission -= amount;
		u.withdrawn += amount;
		return ok("提现申请已提交", m("alipay_number", u.alipayNumber, "yi_money", money(u.withdrawn)));
	}

	private Object bindAlipay(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		if (r.p("real_name").isEmpty() || r.p("alipay_number").isEmpty()) {
			return fail("请填写真实姓名和支付宝账号");
		}
		u.realName = r.p("real_name");
		u.alipayNumber = r.p("alipay_number");
		u.alipayStatus = "1";
		return ok("支付宝绑定成功");
	}

	private Object unbindAlipay(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		u.alipayNumber = "";
		u.realName = "";
		u.alipayStatus = "0";
		return ok("已解除支付宝绑定");
	}
}
