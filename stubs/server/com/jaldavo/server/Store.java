/*
 * Keeps the server's state in memory: users with their sessions, carts, balances and red packets,
 * a catalogue of eight goods that each have a current issue, and the wins and shares. The
 * constructor registers the demo user and seeds each goods' first issue, with the demo user buying
 * whole issues of goods 1, 3 and 4 so that those issues are drawn at once. `buy` hands out
 * consecutive codes from 10000001, and when an issue fills, `draw` picks the lucky code from the
 * sum of the purchase times modulo the issue's total, records a `Win` and opens the next issue as
 * the goods' current one. Helpers build reply maps, placeholder PNG images and plain HTML pages.
 */
package com.jaldavo.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * In-memory state of the server stand-in: registered users and their sessions, carts, balances,
 * addresses, red packets, recharges, invitations; a small fixed catalogue of goods whose issues
 * fill up through the orders paid and are then drawn; win records, prize choices and shares.
 */
final class Store {
	static final class User {
		String uid, mobile, username, password, secret, token, email = "", img = "";
		String inviter = "", openid = "", qqid = "", weiname = "", regId = "";
		String alipayNumber = "", realName = "", alipayStatus = "0", sesame = "";
		double money, commission, rebateTotal, withdrawn;
		final List<Map<String, Object>> addresses = new ArrayList<>();
		final LinkedHashMap<String, Integer> cart = new LinkedHashMap<>();
		final List<Map<String, Object>> recharges = new ArrayList<>();
		final List<Packet> packets = new ArrayList<>();
		final List<Map<String, Object>> rebates = new ArrayList<>();
	}

	static final class Goods {
		String sid, title, cateid;
		int total, renci, ten, pk, card, value;
		Issue current;
	}

	static final class Issue {
		String id, nextId = "";
		Goods g;
		int qishu, sold;
		long start, endAt;
		String lucky = "";
		Buy winner;
		final List<Buy> buys = new ArrayList<>();

		boolean full() {
			return sold >= g.total;
		}

		/** Goods-detail tag: 1 in progress, 2 counting down to the draw, 0 revealed. */
		int tag(long now) {
			return !full() ? 1 : now < endAt ? 2 : 0;
		}
	}

	static final class Buy {
		String rid;
		User u;
		Issue issue;
		int count;
		long time;
		final List<String> codes = new ArrayList<>();
	}

	static final class Win {
		String id, qianshou = "3", exchange = "", address = "", confirmTime = "", phone = "";
		Issue issue;
		int cardStatus = 4;
		final List<Map<String, Object>> cards = new ArrayList<>();
		final List<Map<String, Object>> steps = new ArrayList<>();
	}

	static final class Packet {
		String id, name;
		int money, touch;
		long get, pass;
		boolean used;
	}

	final String host;
	final Random random = new Random();
	final Map<String, User> users = new LinkedHashMap<>();
	final Map<String, String> codes = new HashMap<>();
	final List<Goods> goods = new ArrayList<>();
	final Map<String, Issue> issues = new LinkedHashMap<>();
	final List<Win> wins = new ArrayList<>();
	final List<Map<String, Object>> shares = new ArrayList<>();
	final Map<String, byte[]> uploads = new HashMap<>();
	final Map<String, Integer> cardStock = new LinkedHashMap<>();
	final String[][] categories = {{"1", "手机数码"}, {"2", "电脑办公"}, {"3", "家用电器"}, {"4", "话费卡"}};
	private int nextUid = 10001, nextId = 1;

	Store(String host) {
		this.host = host;
		cardStock.put("mobile", 5);
		cardStock.put("unicom", 5);
		cardStock.put("telecom", 0);
		// sid, title, cateid, total, renci, is_ten, is_pk, is_card, prize value, sold already
		Object[][] rows = {
				{"1", "智能手机 64G", "1", 100, 1, 0, 0, 0, 0, 37},
				{"2", "轻薄笔记本电脑 13英寸", "2", 200, 1, 0, 0, 0, 0, 120},
				{"3", "电饭煲 4L", "3", 50, 1, 0, 0, 0, 0, 10},
				{"4", "移动话费卡 10元", "4", 10, 1, 0, 0, 1, 10, 3},
				{"5", "平板电脑 10英寸", "1", 100, 10, 1, 0, 0, 0, 40},
				{"6", "蓝牙耳机 (二人PK)", "1", 100, 50, 0, 2, 0, 0, 0},
				{"7", "智能手表 (三人PK)", "1", 90, 30, 0, 3, 0, 0, 0},
				{"8", "蓝牙音箱 (五人PK)", "3", 100, 20, 0, 5, 0, 0, 0}};
		User demo = register(ApiServer.DEMO_MOBILE, ApiServer.DEMO_PASSWORD);
		demo.username = "演示用户";
		demo.money = 200;
		demo.commission = 150;
		demo.rebateTotal = 150;
		long now = System.currentTimeMillis();
		for (Object[] row : rows) {
			Goods g = new Goods();
			g.sid = (String) row[0];
			g.title = (String) row[1];
			g.cateid = (String) row[2];
			g.total = (Integer) row[3];
			g.renci = (Integer) row[4];
			g.ten = (Integer) row[5];
			g.pk = (Integer) row[6];
			g.card = (Integer) row[7];
			g.value = (Integer) row[8];
			goods.add(g);
			g.current = newIssue(g, 1);
			// The fixed draws: the first issues of goods 1, 3 and 4 were won by the demo user.
			if ("1".equals(g.sid) || "3".equals(g.sid) || "4".equals(g.sid)) {
				buy(demo, g.current, g.total, now - 86_400_000L * Integer.parseInt(g.sid));
			}
			int sold = (Integer) row[9];
			if (sold > 0) {
				buy(demo, g.current, sold, now - 3_600_000L);
			}
		}
	}

	static Map<String, Object> m(Object... kv) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			map.put((String) kv[i], kv[i + 1]);
		}
		return map;
	}

	static String money(double d) {
		return String.format(Locale.US, "%.2f", d);
	}

	static String time(long ms) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(ms));
	}

	String id() {
		return String.valueOf(nextId++);
	}

	String img(String name) {
		return host + "/img/" + name + ".png";
	}

	// ---- users ----

	User register(String mobile, String password) {
		User u = new User();
		u.uid = String.valueOf(nextUid++);
		u.mobile = mobile;
		u.username = mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : "用户" + u.uid;
		u.password = password;
		u.img = img("head" + u.uid);
		newSession(u);
		users.put(u.uid, u);
		// The new-user gift: two red packets.
		long now = System.currentTimeMillis();
		u.packets.add(packet("新人红包", 5, 50, now));
		u.packets.add(packet("新人红包", 10, 100, now));
		return u;
	}

	private Packet packet(String name, int money, int touch, long now) {
		Packet p = new Packet();
		p.id = id();
		p.name = name;
		p.money = money;
		p.touch = touch;
		p.get = now / 1000;
		p.pass = now / 1000 + 30L * 86400;
		return p;
	}

	void newSession(User u) {
		u.secret = "s" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
		u.token = "t" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
	}

	User user(String uid) {
		return uid == null ? null : users.get(uid);
	}

	User byMobile(String mobile) {
		if (mobile.isEmpty()) {
			return null;
		}
		for (User u : users.values()) {
			if (mobile.equals(u.mobile) || mobile.equals(u.username)) {
				return u;
			}
		}
		return null;
	}

	/**
	 * The app sends passwords as Base64(6 random chars + password + 6 random chars); this gives
	 * back the password, or the value itself when it is not in that form.
	 */
	static String password(String sent) {
		try {
			String s = new String(Base64.getMimeDecoder().decode(sent.trim()), StandardCharsets.UTF_8);
			return s.length() > 12 ? s.substring(6, s.length() - 6) : sent;
		} catch (IllegalArgumentException e) {
			return sent;
		}
	}

	/** A new 6-digit SMS code for a phone number; the stand-in sends no SMS, the reply names it. */
	String code(String mobile) {
		String c = String.valueOf(100000 + random.nextInt(900000));
		codes.put(mobile, c);
		return c;
	}

	boolean codeOk(String mobile, String code) {
		return !code.isEmpty() && code.equals(codes.get(mobile));
	}

	/** The login reply's user fields (BeanLogin, MobileCodeLoginBean, QQloginBean, login/weixin). */
	Map<String, Object> login(User u) {
		return m("uid", u.uid, "username", u.username, "email", u.email, "mobile", u.mobile, "img", u.img,
				"money", money(u.money), "yaoqing", u.inviter, "rebate_total", money(u.rebateTotal),
				"sum_invitation_money", money(u.commission), "weiname", u.weiname,
				"secret_uid", u.secret, "check_token", u.token);
	}

	List<User> invitees(User u) {
		List<User> list = new ArrayList<>();
		for (User o : users.values()) {
			if (u.uid.equals(o.inviter)) {
				list.add(o);
			}
		}
		return list;
	}

	// ---- catalogue and draws ----

	Issue newIssue(Goods g, int qishu) {
		Issue i = new Issue();
		i.id = id();
		i.g = g;
		i.qishu = qishu;
		i.start = System.currentTimeMillis();
		issues.put(i.id, i);
		return i;
	}

	/** Records a purchase of count codes; a full issue is drawn and its next issue opened. */
	Buy buy(User u, Issue i, int count, long time) {
		Buy b = new Buy();
		b.rid = id();
		b.u = u;
		b.issue = i;
		b.count = count;
		b.time = time;
		for (int k = 0; k < count; k++) {
			b.codes.add(String.valueOf(10000001 + i.sold + k));
		}
		i.sold += count;
		i.buys.add(b);
		if (i.full()) {
			draw(i, time);
		}
		return b;
	}

	private void draw(Issue i, long time) {
		long sum = 0;
		for (Buy b : i.buys) {
			sum += b.time % 100000;
		}
		i.lucky = String.valueOf(10000001 + sum % i.g.total);
		for (Buy b : i.buys) {
			if (b.codes.contains(i.lucky)) {
				i.winner = b;
			}
		}
		i.endAt = time + ApiServer.drawDelayMs;
		Win w = new Win();
		w.id = id();
		w.issue = i;
		if (i.g.card == 1) {
			w.exchange = "待兑换";
		} else {
			w.steps.add(m("status", "1", "info", "获得商品", "time", time(i.endAt)));
			w.steps.add(m("status", "0", "info", "确认收货地址", "time", ""));
		}
		wins.add(w);
		Issue next = newIssue(i.g, i.qishu + 1);
		i.nextId = next.id;
		i.g.current = next;
	}

	Win win(String id) {
		for (Win w : wins) {
			if (w.id.equals(id)) {
				return w;
			}
		}
		return null;
	}

	int bought(User u, Issue i) {
		int n = 0;
		for (Buy b : i.buys) {
			if (u != null && b.u == u) {
				n += b.count;
			}
		}
		return n;
	}

	List<String> codesOf(User u, Issue i) {
		List<String> list = new ArrayList<>();
		for (Buy b : i.buys) {
			if (u != null && b.u == u) {
				list.addAll(b.codes);
			}
		}
		return list;
	}

	/** A goods-list row (GoodsObjectBean.DataBean.ListBean, GoodsCategoryBean, PkGoodListBean, cart rows). */
	Map<String, Object> row(Issue i) {
		Goods g = i.g;
		return m("id", i.id, "sid", g.sid, "qishu", String.valueOf(i.qishu), "title", g.title,
				"thumb", img("g" + g.sid), "canyurenshu", String.valueOf(i.sold),
				"zongrenshu", String.valueOf(g.total), "default_renci", String.valueOf(g.renci), "cateid", g.cateid,
				"is_ten", g.ten, "is_pk", g.pk, "is_yanchi", 0, "is_zdykj", 0, "is_card", String.valueOf(g.card));
	}

	/** A draw of the newest-draws lists (BeanBestNewList): counting down (tag 1) or revealed (tag 0). */
	Map<String, Object> drawRow(Issue i, long now) {
		Map<String, Object> d = m("id", i.id, "qishu", i.qishu, "title", i.g.title, "thumb", img("g" + i.g.sid),
				"is_pk", i.g.pk, "is_ten", i.g.ten, "is_zdykj", 0);
		if (now < i.endAt) {
			d.put("tag", 1);
			d.put("jiexiao_time", i.endAt - now);
		} else {
			d.put("tag", 0);
			d.put("jiexiao_time", 0L);
			d.putAll(winner(i));
		}
		return d;
	}

	/** The winner's fields of a drawn issue (WinInfoBean and the draw rows). */
	Map<String, Object> winner(Issue i) {
		User u = i.winner.u;
		return m("uid", u.uid, "username", u.username, "img", u.img, "renci", bought(u, i),
				"gonumber", String.valueOf(bought(u, i)), "q_user_code", i.lucky, "q_end_time", time(i.endAt),
				"q_end_time2", new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(new Date(i.endAt)));
	}

	// ---- images and web pages ----

	/** An uploaded image, or a placeholder of one colour per name. */
	byte[] image(String name) {
		byte[] up = uploads.get(name);
		if (up != null) {
			return up;
		}
		BufferedImage im = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics g = im.getGraphics();
		g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
		g.fillRect(0, 0, 120, 120);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(im, "png", out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}

	/** A plain page for the web links the server hands out (/web/goods?id=, /web/calc?id=, /web/page?t=). */
	String page(String kind, Map<String, String> q) {
		Issue i = issues.get(q.get("id"));
		String title = q.getOrDefault("t", kind);
		StringBuilder body = new StringBuilder();
		if (i != null) {
			title = i.g.title + " 第" + i.qishu + "期";
			body.append("<p>").append(i.sold).append(" / ").append(i.g.total).append("</p>");
			if ("calc".equals(kind) && i.winner != null) {
				body.append("<p>幸运号码 ").append(i.lucky).append("</p>");
			}
		}
		return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
				+ "</h3>" + body + "</body></html>";
	}

	String web(String kind, String key, String value) {
		return host + "/web/" + kind + "?" + key + "=" + java.net.URLEncoder.encode(value, StandardCharsets.UTF_8);
	}
}
