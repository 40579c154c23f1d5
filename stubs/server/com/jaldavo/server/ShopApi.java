package com.jaldavo.server;

import static com.jaldavo.server.AccountApi.fail;
import static com.jaldavo.server.AccountApi.ok;
import static com.jaldavo.server.AccountApi.relogin;
import static com.jaldavo.server.Store.m;
import static com.jaldavo.server.Store.money;

import com.jaldavo.server.ApiServer.Req;
import com.jaldavo.server.Store.Buy;
import com.jaldavo.server.Store.Goods;
import com.jaldavo.server.Store.Issue;
import com.jaldavo.server.Store.Packet;
import com.jaldavo.server.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Server stand-in, shop endpoints: splash, banners, icons, categories, goods lists, search,
 * goods detail, participants, past winners, numbers, newest draws; the shopping list, order,
 * red packets, pay ways and payment. Payment through an SDK only creates an unpaid order; the
 * balance path (cart/do_pay) buys the codes and takes the money from the balance.
 */
final class ShopApi {
	private final Store s;

	private ShopApi(Store s) {
		this.s = s;
	}

	static void register(ApiServer server) {
		ShopApi a = new ShopApi(server.store);
		server.on("index/get_splash", a::splash);
		server.on("index/get_slide_list", a::banners);
		server.on("index/get_eight_icon", a::icons);
		server.on("index/get_category_list", a::categories);
		server.on("index/get_find_data", a::findList);
		server.on("index/get_lottery_list", a::lotteryMessages);
		server.on("index/get_type_goods_list", a::typeGoods);
		server.on("goods/get_category_goods", a::categoryGoods);
		server.on("goods/do_search", a::search);
		server.on("goodspk/get_pk_goods", a::pkGoods);
		server.on("goods/get_goods_info", a::detail);
		server.on("goodspk/get_goods_info", a::detail);
		server.on("goods/get_join_people", a::joinPeople);
		server.on("goods/get_win_ago", a::winAgo);
		server.on("member/get_see_number", a::seeNumber);
		server.on("member/get_buy_number", a::myNumbers);
		server.on("goods/get_newest_lottery", a::newest);
		server.on("goods/get_win_member_info", a::winMember);
		server.on("member/get_guess_you_like", a::guess);
		server.on("cart/do_add_cart", a::addToCart);
		server.on("cart/get_cart_list", a::cartList);
		server.on("cart/get_cart_count", a::cartCount);
		server.on("cart/do_update_cart", a::changeCount);
		server.on("cart/do_del_cart", a::deleteFromCart);
		server.on("cart/do_get_shoplist", a::shopList);
		server.on("cart/do_get_order", a::payOrder);
		server.on("cart/do_get_pay_class", r -> ok("", List.of(m("pay_class", "wxpay", "pay_name", "微信支付"),
				m("pay_class", "alipay", "pay_name", "支付宝"), m("pay_class", "fentenix", "pay_name", "FenteNix"),
				m("pay_class", "wft", "pay_name", "威富通"))));
		server.on("open/get_pay_config", r -> ok("", m("partner", "stand-in", "seller_id", "stand-in",
				"private_key", "stand-in", "ali_public_key", "stand-in")));
		server.on("cart/do_add_money_code", a::addMoney);
		server.on("member/get_recharge_records", a::rechargeRecords);
		server.on("packet_index/packet_desc", a::packetDesc);
		server.on("packet_index/user_packet", a::userPackets);
		server.on("cart/do_pay", a::pay);
	}

	private long now() {
		return System.currentTimeMillis();
	}

	/** The current issues of the normal (or the PK) goods. */
	private List<Issue> current(boolean pk) {
		List<Issue> list = new ArrayList<>();
		for (Goods g : s.goods) {
			if ((g.pk > 0) == pk) {
				list.add(g.current);
			}
		}
		return list;
	}

	private List<Map<String, Object>> rows(List<Issue> list) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Issue i : list) {
			rows.add(s.row(i));
		}
		return rows;
	}

	/** Sorts by renqi (codes sold), zuixin (newest), shengyurenshu (left) or zongxurenci (total). */
	private static void sort(List<Issue> list, String type, String order) {
		Comparator<Issue> c = type.equals("zuixin") ? Comparator.comparingInt(i -> Integer.parseInt(i.id))
				: type.equals("shengyurenshu") ? Comparator.comparingInt(i -> i.g.total - i.sold)
				: type.equals("zongxurenci") ? Comparator.comparingInt(i -> i.g.total)
				: Comparator.comparingInt(i -> i.sold);
		list.sort("ASC".equalsIgnoreCase(order) ? c : c.reversed());
	}

	private Object splash(Req r) {
		Issue i = s.goods.get(0).current;
		return ok("", List.of(m("img", s.img("splash"), "title", i.g.title, "link", s.web("goods", "id", i.id),
				"shopid", i.id, "qishu", String.valueOf(i.qishu), "type", "1")));
	}

	/** One banner of each slide_type: 0 web page, 1 goods, 2 search, 3 category goods list. */
	private Object banners(Req r) {
		Issue i = s.goods.get(1).current;
		return ok("", List.of(
				m("img", s.img("banner0"), "slide_type", "0", "title", "新手指南", "link", s.web("page", "t", "新手指南"),
						"shopid", "", "qishu", "", "default_renci", "", "keywords", "", "cateid", ""),
				m("img", s.img("banner1"), "slide_type", "1", "title", i.g.title, "link", "", "shopid", i.id,
						"qishu", String.valueOf(i.qishu), "default_renci", String.valueOf(i.g.renci), "keywords", "", "cateid", ""),
				m("img", s.img("banner2"), "slide_type", "2", "title", "手机", "link", "", "shopid", "", "qishu", "",
						"default_renci", "", "keywords", "手机", "cateid", ""),
				m("img", s.img("banner3"), "slide_type", "3", "title", s.categories[0][1], "link", "", "shopid", "",
						"qishu", "", "default_renci", "", "keywords", "", "cateid", s.categories[0][0])));
	}

	/** The home icons; key is the jump HomeFragment.handleItemJump takes. */
	private Object icons(Req r) {
		String[][] icons = {{"1", "分类"}, {"2", "全部商品"}, {"3", "晒单"}, {"4", "常见问题"}, {"5", "PK专区"},
				{"6", "新手指南"}, {"9", "发现"}, {"10", "充值"}};
		List<Map<String, Object>> list = new ArrayList<>();
		for (String[] icon : icons) {
			list.add(m("key", icon[0], "name", icon[1], "img", s.img("icon" + icon[0]),
					"link_url_new", s.web("page", "t", icon[1])));
		}
		return ok("", list);
	}

	private Object categories(Req r) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (String[] c : s.categories) {
			list.add(m("cateid", c[0], "name", c[1], "thumb", s.img("cate" + c[0])));
		}
		return ok("", list);
	}

	private Object findList(Req r) {
		return ok("", List.of(
				m("title", "晒单分享", "description", "看看大家的幸运时刻", "img_path", s.img("find1"), "is_new", "1"),
				m("title", "邀请好友", "description", "邀请好友一起参与，赚取佣金", "img_path", s.img("find2"), "is_new", "0")));
	}

	private List<Issue> drawn() {
		List<Issue> list = new ArrayList<>();
		for (Issue i : s.issues.values()) {
			if (i.winner != null) {
				list.add(i);
			}
		}
		// Counting-down draws first (soonest first), then revealed ones, newest first.
		long now = now();
		list.sort(Comparator.comparingLong((Issue i) -> now < i.endAt ? i.endAt - Long.MAX_VALUE / 2 : -i.endAt));
		return list;
	}

	private Object lotteryMessages(Req r) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (Issue i : drawn()) {
			if (now() >= i.endAt) {
				list.add(m("content", "恭喜 " + i.winner.u.username + " 获得 " + i.g.title + " 第" + i.qishu + "期"));
			}
		}
		return ok("", list);
	}

	private Object typeGoods(Req r) {
		List<Issue> list = current(false);
		sort(list, r.p("type"), r.p("sort"));
		int size = r.i("size", 10);
		return ok("", m("max_page", ApiServer.maxPage(list.size(), size),
				"list", rows(ApiServer.page(list, r.i("page", 1), size))));
	}

	/** A category's goods ("0", "-1" or none: all), sorted by sort as the home list; is_child 1 ascending. */
	private Object categoryGoods(Req r) {
		String cateid = r.p("cateid");
		List<Issue> list = new ArrayList<>();
		for (Issue i : current(false)) {
			if (cateid.isEmpty() || cateid.equals("0") || cateid.equals("-1") || cateid.equals(i.g.cateid)) {
				list.add(i);
			}
		}
		sort(list, r.p("sort"), "1".equals(r.p("is_child")) ? "ASC" : "DESC");
		int size = r.i("size", 10);
		return ok("", m("max_page", String.valueOf(ApiServer.maxPage(list.size(), size)),
				"list", rows(ApiServer.page(list, r.i("page", 1), size))));
	}

	private Object search(Req r) {
		String key = r.p("keywords").toLowerCase();
		if (key.isEmpty()) {
			return fail("请输入搜索关键字");
		}
		List<Issue> list = new ArrayList<>();
		for (Issue i : current(false)) {
			if (i.g.title.toLowerCase().contains(key)) {
				list.add(i);
			}
		}
		return ok(list.isEmpty() ? "没有找到“" + key + "”相关的商品" : "", m("max_page", "1", "list", rows(list)));
	}

	private Object pkGoods(Req r) {
		String type = r.p("pk_type");
		List<Issue> list = new ArrayList<>();
		for (Issue i : current(true)) {
			if (type.isEmpty() || type.equals(String.valueOf(i.g.pk))) {
				list.add(i);
			}
		}
		if (list.isEmpty()) {
			return fail("暂无PK商品");
		}
		int size = r.i("size", 8);
		List<Map<String, Object>> rows = rows(ApiServer.page(list, r.i("page", 1), size));
		for (Map<String, Object> row : rows) {
			row.put("is_pk", String.valueOf(row.get("is_pk")));
		}
		return ok("", m("max_page", ApiServer.maxPage(list.size(), size), "list", rows));
	}

	private Object detail(Req r) {
		Issue i = s.issues.get(r.p("id"));
		if (i == null) {
			return fail("商品不存在");
		}
		User viewer = s.user(r.p("uid"));
		long now = now();
		Map<String, Object> d = s.row(i);
		d.put("qishu", String.valueOf(i.qishu));
		d.put("title2", i.g.card == 1 ? "中奖后可兑换话费、夺宝币或卡密" : "");
		d.put("activity_id", "0");
		d.put("is_activity", "0");
		if (i.g.pk > 0) {
			d.put("default_renci", String.valueOf(i.g.total / i.g.pk));
		}
		d.put("start_time", Store.time(i.start));
		d.put("picarr", List.of(s.img("g" + i.g.sid), s.img("g" + i.g.sid + "b")));
		int tag = i.tag(now);
		d.put("tag", tag);
		d.put("surplus", tag == 2 ? i.endAt - now : 0L);
		// The page shows at most six codes; gonumber counts them all.
		List<String> codes = s.codesOf(viewer, i);
		d.put("curr_uinfo", m("is_join", codes.isEmpty() ? 0 : 1, "gonumber", codes.size(),
				"goucode", String.join(",", codes.subList(0, Math.min(6, codes.size())))));
		d.put("wap_link", s.web("goods", "id", i.id));
		d.put("calc_link", s.web("calc", "id", i.id));
		d.put("next_id", i.nextId.isEmpty() ? i.id : i.nextId);
		if (tag == 0) {
			Map<String, Object> w = s.winner(i);
			d.put("q_user", m("uid", w.get("uid"), "username", w.get("username"), "img", w.get("img"),
					"renci", w.get("renci")));
			d.put("q_end_time", w.get("q_end_time"));
			d.put("q_user_code", i.lucky);
		}
		return ok("", d);
	}

	private Object joinPeople(Req r) {
		Issue i = s.issues.get(r.p("id"));
		if (i == null) {
			return fail("商品不存在");
		}
		List<Map<String, Object>> list = new ArrayList<>();
		for (int k = i.buys.size() - 1; k >= 0; k--) {
			Buy b = i.buys.get(k);
			list.add(m("uid", b.u.uid, "username", b.u.username, "uphoto", b.u.img,
					"gonumber", String.valueOf(b.count), "time", Store.time(b.time)));
		}
		return ok("", m("total", String.valueOf(list.size()), "max_page", String.valueOf(ApiServer.maxPage(list.size(), 10)),
				"list", ApiServer.page(list, r.i("page", 1), 10)));
	}

	/** The revealed issues of one goods (sid), newest first. */
	private Object winAgo(Req r) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (Issue i : drawn()) {
			if (i.g.sid.equals(r.p("sid")) && now() >= i.endAt) {
				Map<String, Object> w = s.winner(i);
				list.add(m("id", i.id, "qishu", String.valueOf(i.qishu), "title", i.g.title, "thumb", s.img("g" + i.g.sid),
						"q_user", m("uid", w.get("uid"), "username", w.get("username"), "img", w.get("img")),
						"q_user_code", i.lucky, "q_end_time", w.get("q_end_time"), "renci", w.get("gonumber")));
			}
		}
		return ok("", m("max_page", String.valueOf(ApiServer.maxPage(list.size(), 10)),
				"list", ApiServer.page(list, r.i("page", 1), 10)));
	}

	/** My codes of one issue (shopid), or of one purchase (rid). */
	private Object seeNumber(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		Issue i = s.issues.get(r.p("shopid"));
		List<String> codes = new ArrayList<>();
		for (Issue each : i == null ? s.issues.values() : List.of(i)) {
			for (Buy b : each.buys) {
				if (b.u == u && (i != null || b.rid.equals(r.p("rid")))) {
					codes.addAll(b.codes);
				}
			}
		}
		return ok("", m("goucode", String.join(",", codes)));
	}

	private Object myNumbers(Req r) {
		User u = s.user(r.p("uid"));
		Issue i = s.issues.get(r.p("id"));
		if (u == null) {
			return relogin(null);
		}
		if (i == null) {
			return fail("商品不存在");
		}
		List<Map<String, Object>> list = new ArrayList<>();
		for (Buy b : i.buys) {
			if (b.u == u) {
				list.add(m("rid", b.rid, "time", Store.time(b.time), "gonumber", b.count));
			}
		}
		return ok("", m("list", list));
	}

	private Object newest(Req r) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (Issue i : ApiServer.page(drawn(), r.i("page", 1), r.i("size", 10))) {
			list.add(s.drawRow(i, now()));
		}
		return ok("", m("list", list, "max_page", ApiServer.maxPage(drawn().size(), r.i("size", 10))));
	}

	private Object winMember(Req r) {
		Issue i = s.issues.get(r.p("id"));
		return i == null || i.winner == null ? fail("尚未开奖") : ok("", s.winner(i));
	}

	private Object guess(Req r) {
		List<Issue> list = current(false);
		sort(list, "renqi", "DESC");
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Issue i : list.subList(0, Math.min(4, list.size()))) {
			rows.add(m("shopid", i.id, "title", i.g.title, "thumb", s.img("g" + i.g.sid),
					"bilv", (double) i.sold / i.g.total, "is_ten", String.valueOf(i.g.ten)));
		}
		return ok("", rows);
	}

	// ---- shopping list ----

	/** Drops issues that filled up since they were added. */
	private void prune(User u) {
		u.cart.keySet().removeIf(id -> s.issues.get(id).full());
	}

	private Object addToCart(Req r) {
		User u = s.user(r.p("uid"));
		Issue i = s.issues.get(r.p("id"));
		if (u == null) {
			return relogin(0);
		}
		if (i == null || i.full()) {
			return m("status", 0, "message", "该商品本期已满员", "data", u.cart.size());
		}
		int num = r.i("num", i.g.renci);
		int count = Math.min(i.g.total - i.sold, u.cart.getOrDefault(i.id, 0) + Math.max(num, 1));
		u.cart.put(i.id, count);
		prune(u);
		return m("status", 1, "message", "已加入清单", "data", u.cart.size());
	}

	private List<Map<String, Object>> cartRows(User u) {
		prune(u);
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map.Entry<String, Integer> e : u.cart.entrySet()) {
			Map<String, Object> row = s.row(s.issues.get(e.getKey()));
			row.put("gonumber", e.getValue());
			row.put("money", e.getValue());
			list.add(row);
		}
		return list;
	}

	private Object cartList(Req r) {
		User u = s.user(r.p("uid"));
		return u == null ? relogin(new ArrayList<>()) : ok("", cartRows(u));
	}

	private Object cartCount(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(0);
		}
		prune(u);
		return ok("", u.cart.size());
	}

	private Object changeCount(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		String id = r.p("id");
		Issue i = s.issues.get(id);
		int num = r.i("num", 0);
		if (i == null || !u.cart.containsKey(id)) {
			return fail("清单中没有该商品");
		}
		if (num < 1 || num > i.g.total - i.sold) {
			return fail("购买人次应在1到" + (i.g.total - i.sold) + "之间");
		}
		u.cart.put(id, num);
		return ok("已修改为" + num + "人次", m("id", id, "gonumber", num));
	}

	private Object deleteFromCart(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		int before = u.cart.size();
		for (String id : r.p("id").split(",")) {
			u.cart.remove(id.trim());
		}
		return before == u.cart.size() ? fail("清单中没有该商品") : ok("删除成功");
	}

	/** info "issueId,count|issueId,count"; empty means the whole shopping list. */
	private Map<Issue, Integer> parse(User u, String info) {
		Map<Issue, Integer> order = new LinkedHashMap<>();
		if (info.isEmpty()) {
			prune(u);
			u.cart.forEach((id, n) -> order.put(s.issues.get(id), n));
			return order;
		}
		for (String item : info.split("\\|")) {
			String[] p = item.split(",");
			Issue i = s.issues.get(p[0].trim());
			if (i != null && p.length > 1) {
				order.merge(i, Integer.parseInt(p[1].trim()), Integer::sum);
			}
		}
		return order;
	}

	private static int total(Map<Issue, Integer> order) {
		int sum = 0;
		for (int n : order.values()) {
			sum += n;
		}
		return sum;
	}

	private static List<Map<String, Object>> orderRows(Map<Issue, Integer> order) {
		List<Map<String, Object>> list = new ArrayList<>();
		order.forEach((i, n) -> list.add(m("id", i.id, "gonumber", n, "title", i.g.title, "qishu", String.valueOf(i.qishu))));
		return list;
	}

	private Object shopList(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		Map<Issue, Integer> order = parse(u, "");
		return ok("", m("count", order.size(), "zongrenci", total(order), "list", orderRows(order)));
	}

	private Object payOrder(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		Map<Issue, Integer> order = parse(u, r.p("info"));
		if (order.isEmpty()) {
			return fail("清单是空的");
		}
		int total = total(order);
		return ok("", m("total_money", total, "user_money", money(u.money),
				"pay_money", (float) Math.max(0, total - u.money), "list", orderRows(order)));
	}

	/** Creates an unpaid order for an SDK payment (recharge, add_type 1, or the rest of an order, 2). */
	private Object addMoney(Req r) {
		User u = s.user(r.p("uid"));
		String type = r.p("pay_type");
		Map<String, Object> d = m("pay_type", type, "order_code", "", "callback_url", "", "secret_rid", "", "string", "");
		if (u == null) {
			return relogin(d);
		}
		double amount;
		try {
			amount = Double.parseDouble(r.p("money"));
		} catch (NumberFormatException e) {
			amount = 0;
		}
		if (amount <= 0) {
			return m("status", 0, "message", "充值金额不正确", "data", d);
		}
		String code = "O" + System.currentTimeMillis() + s.id();
		u.recharges.add(0, m("order_code", code, "time", Store.time(now()), "pay_type", type,
				"money", money(amount), "status", 0));
		d.put("order_code", code);
		d.put("secret_rid", code);
		d.put("string", "out_trade_no=" + code + "&total_fee=" + money(amount) + "&subject=recharge");
		d.put("wxpay_info", m("appid", "stand-in", "partnerId", "stand-in", "prepayid", code, "nonceStr", s.id(),
				"timeStamp", String.valueOf(now() / 1000), "sign", "stand-in"));
		d.put("wft_info", m("token_id", code));
		return ok("订单已生成", d);
	}

	private Object rechargeRecords(Req r) {
		User u = s.user(r.p("uid"));
		return u == null ? relogin(new ArrayList<>()) : ok("", ApiServer.page(u.recharges, r.i("page", 1), 10));
	}

	private Packet usable(User u, String id, double money) {
		Packet best = null;
		long now = now() / 1000;
		for (Packet p : u.packets) {
			if (!p.used && p.pass > now && p.touch <= money && (id == null ? best == null || p.money > best.money : p.id.equals(id))) {
				best = p;
			}
		}
		return best;
	}

	/** The best red packet for an order of the given money. */
	private Object packetDesc(Req r) {
		User u = s.user(r.p("uid"));
		Packet p = u == null ? null : usable(u, null, r.i("money", 0));
		if (p == null) {
			// No usable packet is status 1 with an empty id: the order screen goes on to pay only on status 1.
			return m("status", u == null ? 0 : 1, "message", "无可用红包", "data", m("packet_info", m("id", "", "packet_money", 0f,
					"variety", "", "packet_type", "0")));
		}
		return ok("", m("packet_info", m("id", p.id, "packet_money", (float) p.money, "variety", "全场通用", "packet_type", "0")));
	}

	/** status 1 usable, 2 used or expired, 3 usable with can_use for an order of money. */
	private Object userPackets(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(new ArrayList<>());
		}
		String status = r.p("status");
		long now = now() / 1000;
		List<Map<String, Object>> list = new ArrayList<>();
		for (Packet p : u.packets) {
			boolean live = !p.used && p.pass > now;
			if (status.equals("2") == live) {
				continue;
			}
			list.add(m("id", p.id, "name", p.name, "packet_title", p.name, "packet_tip", "满" + p.touch + "元可用",
					"money", p.money, "touch_money", p.touch, "get_time", p.get, "pass_time", p.pass,
					"status", live ? 1 : 2, "variety", "全场通用", "good_catetory", "", "goods", "", "packet_type", 0,
					"can_use", live && (!status.equals("3") || p.touch <= r.i("money", 0)) ? 1 : 0));
		}
		return ok("", ApiServer.page(list, r.i("page", 1), r.i("size", 6)));
	}

	/** Pays an order from the balance (less the red packet): buys the codes, pays the inviters' commission. */
	private Object pay(Req r) {
		User u = s.user(r.p("uid"));
		if (u == null) {
			return relogin(null);
		}
		Map<Issue, Integer> order = parse(u, r.p("info"));
		if (order.isEmpty()) {
			return fail("清单是空的");
		}
		for (Map.Entry<Issue, Integer> e : order.entrySet()) {
			if (e.getValue() < 1 || e.getValue() > e.getKey().g.total - e.getKey().sold) {
				return fail(e.getKey().g.title + " 剩余人次不足");
			}
		}
		int total = total(order);
		Packet p = null;
		if (!r.p("packet_id").isEmpty() && !r.p("packet_id").equals("0")) {
			p = usable(u, r.p("packet_id"), total);
			if (p == null) {
				return fail("红包不可用");
			}
		}
		double cost = Math.max(0, total - (p == null ? 0 : p.money));
		if (cost > u.money + 1e-9) {
			return fail("余额不足");
		}
		u.money -= cost;
		if (p != null) {
			p.used = true;
		}
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map.Entry<Issue, Integer> e : order.entrySet()) {
			Issue i = e.getKey();
			Buy b = s.buy(u, i, e.getValue(), now());
			u.cart.remove(i.id);
			list.add(m("id", i.id, "title", i.g.title, "qishu", String.valueOf(i.qishu), "gonumber", b.count,
					"goucode", String.join(",", b.codes)));
		}
		rebate(u, s.user(u.inviter), "one", cost * 0.10);
		User grand = s.user(u.inviter);
		rebate(u, grand == null ? null : s.user(grand.inviter), "two", cost * 0.05);
		return ok("支付成功", m("count", order.size(), "zongrenci", total, "list", list));
	}

	private void rebate(User from, User to, String level, double amount) {
		if (to == null || amount <= 0) {
			return;
		}
		to.commission += amount;
		to.rebateTotal += amount;
		to.rebates.add(0, m("uid", from.uid, "username", from.username, "mobile", from.mobile, "level", level,
				"money", amount, "jifen", money(amount), "addtime", Store.time(now())));
	}
}
