package com.jaldavo.server;

import static com.jaldavo.server.AccountApi.fail;
import static com.jaldavo.server.AccountApi.ok;
import static com.jaldavo.server.AccountApi.relogin;
import static com.jaldavo.server.Store.m;

import com.jaldavo.server.ApiServer.Req;
import com.jaldavo.server.Store.Buy;
import com.jaldavo.server.Store.Issue;
import com.jaldavo.server.Store.User;
import com.jaldavo.server.Store.Win;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Server stand-in, record endpoints: win records, the delivery address and receipt of a prize,
 * the phone-card prize (coins, card, Alipay resale, phone top-up; the last two stay pending),
 * buy records, share orders.
 */
final class RecordApi {
	private final Store s;

	private RecordApi(Store s) {
		this.s = s;
	}

	static void register(ApiServer server) {
		RecordApi a = new RecordApi(server.store);
		server.on("member/get_win_records", a::winRecords);
		server.on("member/get_win_records_info", a::winInfo);
		server.on("member/do_confirm_address", a::ensureAddress);
		server.on("member/do_confirm_receiving", a::confirmReceiving);
		server.on("card/card_stock", a::cardStock);
		server.on("card/get_card_info", a::cardInfo);
		server.on("card/apply_sale", a::cardSale);
		server.on("card/card_recharge", r -> a.cardAction(r, r.p("type")));
		server.on("card/card_sell", r -> a.cardAction(r, "zhifubao"));
		server.on("card_zc/get_mobile_info", a::mobileInfo);
		server.on("card_zc/zc_ing", a::phoneTopUp);
		server.on("member/get_buy_records", a::buyRecords);
		server.on("member/do_shaidan", a::postShare);
		server.on("member/get_my_share", a::myShares);
		server.on("goods/get_share_list", a::goodsShares);
	}

	/** The revealed wins of a user, newest first. */
	static List<Win> winsOf(Store s, User u) {
		List<Win> list = new ArrayList<>();
		for (Win w : s.wins) {
			if (w.issue.winner.u == u && System.currentTimeMillis() >= w.issue.endAt) {
				list.add(w);
			}
		}
		list.sort((a, b) -> Long.compare(b.issue.endAt, a.issue.endAt));
		return list;
	}

	/** Win-record rows (WinRecodersBean). */
	static List<Map<String, Object>> winRows(Store s, User u) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (Win w : winsOf(s, u)) {
			Issue i = w.issue;
			list.add(m("id", w.id, "shopid", i.id, "qishu", String.valueOf(i.qishu), "title", i.g.title,
					"thumb", s.img("g" + i.g.sid), "renci", String.valueOf(s.bought(u, i)),
					"zongrenshu", String.valueOf(i.g.total), "q_end_time", Store.time(i.endAt), "q_user_code", i.lucky,
					"confrim_addr_time", w.confirmTime, "exchange", w.exchange, "qianshou", w.qianshou,
					"is_card", String.valueOf(i.g.card), "is_ten", String.valueOf(i.g.ten), "is_pk", i.g.pk, "is_zdykj", 0));
		}
		return list;
	}

	/** Buy-record rows (BeanAllLogList), one per issue; type 1 in progress, 2 revealed, else all. */
	static List<Map<String, Object>> buyRows(Store s, User u, String type) {
		Map<Issue, List<Buy>> byIssue = new LinkedHashMap<>();
		for (Issue i : s.issues.values()) {
			for (Buy b : i.buys) {
				if (b.u == u) {
					byIssue.computeIfAbsent(i, k -> new ArrayList<>()).add(b);
				}
			}
		}
		long now = System.currentTimeMillis();
		List<Map<String, Object>> list = new ArrayList<>();
		List<Issue> order = new ArrayList<>(byIssue.keySet());
		// Newest purchase first.
		order.sort((a, b) -> Long.compare(last(byIssue.get(b)).time, last(byIssue.get(a)).time));
		for (Issue i : order) {
			List<Buy> buys = byIssue.get(i);
			int tag = i.tag(now) == 1 ? 1 : i.tag(now) == 2 ? 2 : 0;
			if (type.equals("1") && tag != 1 || type.equals("2") && tag != 0) {
				continue;
			}
			Win win = null;
			for (Win w : s.wins) {
				win = w.issue == i && i.winner.u == u ? w : win;
			}
			Map<String, Object> row = m("rid", win != null ? win.id : last(buys).rid, "shopid", i.id,
					"shopname", i.g.title, "shopqishu", String.valueOf(i.qishu), "thumb", s.img("g" + i.g.sid),
					"gonumber", String.valueOf(s.bought(u, i)), "zongrenshu", String.valueOf(i.g.total),
					"canyurenshu", String.valueOf(i.sold), "tag", tag, "is_ten", i.g.ten, "is_pk", i.g.pk, "is_zdykj", 0,
					"is_card", String.valueOf(i.g.card), "q_end_time", tag == 0 ? Store.time(i.endAt) : "",
					"confrim_addr_time", win != null ? win.confirmTime : "", "qianshou", win != null ? win.qianshou : "0",
					"exchange", win != null ? win.exchange : "");
			if (tag == 0) {
				row.put("q_user", m("uid", i.winner.u.uid, "username", i.winner.u.username, "q_user_code", i.lucky));
			}
			list.add(row);
		}
		return list;
	}

	private static Buy last(List<Buy> buys) {
		return buys.get(buys.size() - 1);
	}

	/** Share orders of a user (uid) or of a goods (sid), newest first; "" matches all. */
	static List<Map<String, Object>> sharesOf(Store s, String uid, String sid) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map<String, Object> sh : s.shares) {
			if ((uid.isEmpty() || uid.equals(sh.get("uid"))) && (sid.isEmpty() || sid.equals(sh.get("sid")))) {
				list.add(0, sh);
			}
		}
		return list;
	}

	private Object winRecords(Req r) {
		User u = s.user(r.p("uid"));
		return u == null ? relogin(new ArrayList<>()) : ok("", ApiServer.page(winRows(s, u), r.i("page", 1), 8));
	}

	private Win mine(User u, String id) {
		Win w = s.win(id);
		return w != null && w.issue.winner.u == u ? w : null;
	}

	private Object winInfo(Req r) {
		User u = s.user(r.p("uid"));
		Win w = mine(u, r.p("id"));
		if (w == null) {
			throw new ApiServer.Refused("no win record " + r.p("id"));
		}
		Issue i = w.issue;
		String title = w.cardStatus == 4 ? "" : w.exchange;
		return ok("", m("goods_info", m("q_end_time", Store.time(i.endAt), "title", i.g.title, "qishu", String.valueOf(i.qishu)),
				"card_info", m("status", w.cardStatus, "is_kami", 1, "title", title, "card", w.cards,
						"confirm_time", w.confirmTime, "money", String.valueOf(i.g.value), "rid", w.id),
				"is_open", m("is_open", "1", "is_open_card", "1", "is_open_zc", "1"),
				"alipay_number", u.alipayNumber, "address", m("address", w.address), "list", w.steps));
	}

	/** Confirms the delivery address of a physical prize (qianshou 3 → 2, waiting for delivery). */
	private Object ensureAddress(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		Win w = mine(u, r.p("id"));
		Map<String, Object> a = AccountApi.find(u, r.p("address_id"));
		if (w == null || !"3".equals(w.qianshou)) {
			return fail("该奖品无需确认地址");
		}
		if (a == null) {
			return fail("请选择收货地址");
		}
		w.qianshou = "2";
		w.address = a.get("shouhuoren") + " " + a.get("mobile") + " " + a.get("address");
		w.confirmTime = Store.time(System.currentTimeMillis());
		w.steps.set(w.steps.size() - 1, m("status", "1", "info", "确认收货地址", "time", w.confirmTime));
		w.steps.add(m("status", "0", "info", "确认收货", "time", ""));
		return ok("收货地址已确认");
	}

	private Object confirmReceiving(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		Win w = mine(u, r.p("rid"));
		if (w == null || !"2".equals(w.qianshou)) {
			return fail("请先确认收货地址");
		}
		w.qianshou = "1";
		w.steps.set(w.steps.size() - 1, m("status", "1", "info", "确认收货", "time", Store.time(System.currentTimeMillis())));
		return ok("收货成功");
	}

	private Object cardStock(Req r) {
		Map<String, Object> info = m();
		s.cardStock.forEach((k, n) -> info.put(k, n > 0 ? 1 : 0));
		return m("status", 1, "message", "", "info", info);
	}

	private static Map<String, Object> cardReply(int status, String message, Win w) {
		return m("status", status, "message", message, "money", w == null ? "0" : String.valueOf(w.issue.g.value),
				"data", w == null ? new ArrayList<>() : w.cards);
	}

	/** card/card_recharge (the use chosen) and card/card_sell (resale to Alipay): status and message only. */
	private Object cardAction(Req r, String type) {
		Map<String, Object> reply = cardInfo(r, type);
		return m("status", reply.get("status"), "message", reply.get("message"));
	}

	private Object cardInfo(Req r) {
		return cardInfo(r, r.p("type"));
	}

	/**
	 * Applies the use chosen for a phone-card prize: money (coins to the balance), card (a card of
	 * the operator in stock), zhifubao (resale to Alipay, pending) or phone (top-up, pending);
	 * a prize already used only reports its state.
	 */
	private Map<String, Object> cardInfo(Req r, String type) {
		if ("-1".equals(r.p("uid"))) {
			Issue i = s.issues.get(r.p("shopid"));
			return m("status", 1, "message", "", "money", i == null ? "0" : String.valueOf(i.g.value), "data", new ArrayList<>());
		}
		User u = s.user(r.p("uid"));
		if (u == null) {
			return m("status", 8, "message", "登录已失效，请重新登录", "money", "0", "data", new ArrayList<>());
		}
		Win w = mine(u, r.p("rid"));
		if (w == null || w.issue.g.card == 0) {
			return cardReply(0, "中奖记录不存在", null);
		}
		if (w.cardStatus != 4) {
			return cardReply(w.cardStatus == 5 ? 1 : 0, w.exchange, w);
		}
		switch (type) {
			case "money":
				u.money += w.issue.g.value;
				w.cardStatus = 6;
				w.exchange = "已兑换夺宝币";
				break;
			case "card":
				String operator = r.p("card_type");
				if (s.cardStock.getOrDefault(operator, 0) < 1) {
					return cardReply(0, "该运营商卡密库存不足", w);
				}
				s.cardStock.merge(operator, -1, Integer::sum);
				w.cards.add(m("account", "CARD" + w.id + s.id(), "password", String.valueOf(100000000 + s.random.nextInt(900000000))));
				w.cardStatus = 5;
				w.exchange = "卡密已派发";
				break;
			case "zhifubao":
				if (!"1".equals(u.alipayStatus)) {
					return cardReply(0, "请先绑定支付宝", w);
				}
				w.cardStatus = 11;
				w.exchange = "卡密转卖中";
				break;
			case "phone":
				if (w.phone.isEmpty()) {
					return cardReply(0, "请先填写充值手机号", w);
				}
				w.cardStatus = 21;
				w.exchange = "话费充值中";
				break;
			default:
				return cardReply(0, "请选择兑换方式", w);
		}
		w.confirmTime = Store.time(System.currentTimeMillis());
		return cardReply(1, w.exchange, w);
	}

	private Object cardSale(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		Win w = mine(u, r.p("rid"));
		if (w == null || w.cardStatus != 4) {
			return fail("该奖品已处理");
		}
		return "1".equals(u.alipayStatus) ? ok("转卖申请已提交") : fail("请先绑定支付宝");
	}

	private Object mobileInfo(Req r) {
		User u = s.user(r.p("uid"));
		Win w = mine(u, r.p("id"));
		if (u == null) {
			return relogin(null);
		}
		return w == null ? fail("中奖记录不存在") : ok("", m("money", String.valueOf(w.issue.g.value), "mobile", u.mobile));
	}

	/** Records the phone number to top up; card/get_card_info with type phone then submits it. */
	private Object phoneTopUp(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		Win w = mine(u, r.p("id"));
		if (w == null || w.cardStatus != 4) {
			return fail("该奖品已处理");
		}
		if (!AccountApi.phone(r.p("phone"))) {
			return fail("手机号格式不正确");
		}
		w.phone = r.p("phone");
		return ok("充值申请已提交");
	}

	private Object buyRecords(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(m("total", "0", "max_page", 1, "list", new ArrayList<>()));
		}
		List<Map<String, Object>> rows = buyRows(s, u, r.p("type"));
		return ok("", m("total", String.valueOf(rows.size()), "max_page", ApiServer.maxPage(rows.size(), 10),
				"list", ApiServer.page(rows, r.i("page", 1), 10)));
	}

	/** Posts a share order (form or multipart with pictures). */
	private Object postShare(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		String content = r.p("content", "text");
		if (content.isEmpty()) {
			return fail("请填写晒单内容");
		}
		Issue i = s.issues.get(r.p("shopid", "id"));
		List<String> photos = new ArrayList<>();
		for (byte[] file : r.files.values()) {
			String name = "up" + s.id();
			s.uploads.put(name + ".png", file);
			photos.add(s.img(name));
		}
		String id = s.id();
		s.shares.add(m("id", id, "uid", u.uid, "username", u.username, "img", u.img,
				"title", r.p("title").isEmpty() ? content : r.p("title"), "content", content,
				"shopid", i == null ? r.p("shopid") : i.id, "sid", i == null ? r.p("shopsid", "sid") : i.g.sid,
				"qishu", i == null ? r.p("qishu") : String.valueOf(i.qishu),
				"goodstitle", i == null ? r.p("goodstitle") : i.g.title, "time", Store.time(System.currentTimeMillis()),
				"photos", photos, "thumb", photos.isEmpty() ? "" : photos.get(0)));
		return ok("晒单成功", m("id", id));
	}

	private Object myShares(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		List<Map<String, Object>> list = sharesOf(s, u.uid, "");
		return ok("", m("total", String.valueOf(list.size()), "max_page", ApiServer.maxPage(list.size(), 10),
				"list", ApiServer.page(list, r.i("page", 1), 10)));
	}

	private Object goodsShares(Req r) {
		Issue i = s.issues.get(r.p("shopid"));
		String sid = i != null ? i.g.sid : r.p("sid");
		return ok("", ApiServer.page(sharesOf(s, "", sid), r.i("page", 1), 10));
	}
}
