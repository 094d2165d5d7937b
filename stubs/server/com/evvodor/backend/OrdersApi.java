/*
 * Backend stand-in (test only): orders/api.orders checkout and orders. Order status: 0 unpaid, 1 paid (to ship),
 * 2 shipped, 3 received, 5 cancelled, 6 closed (all refunded). Stock goes down on checkout and back on cancel;
 * the balance deduction (dk_balance_price) leaves the balance at checkout and returns on cancel.
 */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.evvodor.backend.AssetsApi.fmt;
import static com.evvodor.backend.AssetsApi.money;
import static com.evvodor.backend.AssetsApi.now;
import static com.evvodor.backend.Backend.ok;

class OrdersApi {
    static final String[] ADDRESS = {"buyer_name", "buyer_mobile", "province_id", "city_id", "area_id",
            "province_name", "city_name", "area_name", "address"};

    static void register(Backend b) {
        State st = b.state();
        st.config.set("freight_fee", "10.00").set("free_over", "99.00").set("dk_rate", "0.5");
        Rec u = st.find("users", "mobile", "13800000001");
        Rec addr = GoodsApi.view(st, st.find("addresses", "user_id", u.i("id")));
        Rec o = create(st, u, addr, Map.of(1, 1), 0, 0, BigDecimal.ZERO);
        pay(o, 2);
        ship(st, o.s("order_no"));
        o = create(st, u, addr, Map.of(3, 1), 0, 0, BigDecimal.ZERO);
        pay(o, 3);
        ship(st, o.s("order_no"));
        o.set("status", 3);

        String p = "orders/api.orders/";
        b.route(p + "get_feright_fee", q -> {
            Rec me = q.user();
            BigDecimal total = total(q.st, CartApi.goods(q));
            return ok(fmt(fee(q.st, total)), "total_dk_balance_price", fmt(maxDk(q.st, me, total)),
                    "user_new_balance", me.s("balance"), "total_dk_price", "0.00", "hm_balance", "0.00");
        });
        b.route(p + "confirm_order_20260728", q -> confirm(q, false));
        b.route(p + "live_confirm_order", q -> confirm(q, true));
        b.route(p + "live_fudai_confirm_order", OrdersApi::fudai);
        b.route(p + "get_order_lists", q -> {
            int me = q.user().i("id");
            boolean shop = q.i("is_shop_order") == 1;
            List<Rec> list = new ArrayList<>();
            for (Rec r : q.st.all("orders", "user_id", me)) {
                boolean shopOrder = r.i("is_register") == 1 || r.i("is_register") == 2;
                if (shop == shopOrder && (q.s("status").isEmpty() || r.i("status") == q.i("status"))) {
                    list.add(0, Rec.of("id", r.i("id"), "order_no", r.s("order_no"), "total_price", r.s("price"),
                            "jm_price", r.get("jm_price"), "is_jfhg", r.i("is_jfhg"), "total_pv", r.i("pv"),
                            "status", r.i("status"), "pay_method", r.i("pay_method"), "is_register", r.i("is_register"),
                            "all_asale", allAsale(q.st, r), "detail", lines(q.st, r)));
                }
            }
            return ok(Backend.page(q, list));
        });
        b.route(p + "get_order_detail", OrdersApi::detail);
        b.route(p + "get_order_num_all", q -> {
            int[] n = new int[4];
            for (Rec r : q.st.all("orders", "user_id", q.user().i("id"))) {
                if (r.i("status") < 3) {
                    n[r.i("status")]++;
                }
            }
            for (Rec a : q.st.all("asales", "user_id", q.user().i("id"))) {
                n[3] += a.i("asale_status") == 0 ? 1 : 0;
            }
            return ok(Rec.of("wait_pay", n[0], "wait_fh", n[1], "wait_sh", n[2], "shouhou", n[3]));
        });
        b.route(p + "edit_order_address", q -> {
            Rec r = own(q);
            if (r.i("status") > 1) {
                throw new Fail(1, "订单已发货，不能修改地址");
            }
            Rec a = GoodsApi.view(q.st, GoodsApi.own(q, q.s("address_id")));
            a.remove("id");
            a.remove("is_default");
            r.putAll(a);
            return ok(null, "msg", "修改成功");
        });
        b.route(p + "del_order", q -> cancel(q, own(q)));
        b.route(p + "refund_newlb", q -> {
            Rec r = own(q);
            if (r.i("is_register") != 4) {
                throw new Fail(1, "该订单不是礼包订单");
            }
            return cancel(q, r);
        });
        b.route(p + "confirm_delivery", q -> {
            Rec r = own(q);
            if (r.i("status") != 2) {
                throw new Fail(1, "订单未发货");
            }
            r.set("status", 3).set("receive_time", now());
            return ok(null, "msg", "确认收货成功");
        });
        b.route(p + "get_express_delivery", q -> {
            Rec e = q.st.get("express", q.i("express_id"));
            if (e == null || q.st.get("orders", e.i("order_id")).i("user_id") != q.user().i("id")) {
                throw new Fail(1, "物流信息不存在");
            }
            List<?> traces = new ArrayList<>((List<?>) e.get("traces"));
            Collections.reverse(traces);
            return ok(traces, "status", q.st.get("orders", e.i("order_id")).i("status") == 3 ? "已签收" : "运输中");
        });
        b.route(p + "underline_pay", q -> {
            Rec r = own(q);
            if (r.i("status") != 0) {
                throw new Fail(1, "订单已支付或已关闭");
            }
            r.set("fukuan_imgs", proof(q)).set("pay_try", 7).set("proof_ok", 0);
            // The shop checks the proof: a gift-pack order counts as paid meanwhile (ShopApi's review), any other
            // order stays unpaid by transfer ("修改凭证") until State.markPaid confirms it.
            if (r.i("is_register") == 1 || r.i("is_register") == 2) {
                pay(r, 7);
            } else {
                r.set("pay_method", 7).set("pay_method_name", PayApi.name(7));
            }
            return ok(null, "msg", "提交成功");
        });
        b.route(p + "edit_order_fukimgs", q -> {
            Rec r = own(q);
            if (r.i("pay_method") != 7 || r.i("status") != 0 && (r.i("status") != 1 || r.i("proof_ok") != 0)) {
                throw new Fail(1, "该订单不能修改凭证");
            }
            r.set("fukuan_imgs", proof(q));
            return ok(null, "msg", "修改成功");
        });
        b.route(p + "getLongHuBang", q -> {
            q.user();
            List<Rec> list = new ArrayList<>();
            for (Rec x : q.st.t("users")) {
                BigDecimal sum = BigDecimal.ZERO;
                for (Rec r : q.st.all("orders", "user_id", x.i("id"))) {
                    sum = r.i("status") >= 1 && r.i("status") <= 3 ? sum.add(money(r.s("price"))) : sum;
                }
                if (sum.signum() > 0) {
                    list.add(Rec.of("user_name", x.s("nick_name"), "title", "累计消费", "num", fmt(sum), "unit", "元"));
                }
            }
            list.sort((x, y) -> money(y.s("num")).compareTo(money(x.s("num"))));
            return ok(list);
        });
    }

    private static Object confirm(Req q, boolean live) {
        Rec me = q.user();
        Rec addr = GoodsApi.view(q.st, GoodsApi.own(q, q.s("user_address_id")));
        Map<Integer, Integer> goods = CartApi.goods(q);
        BigDecimal total = total(q.st, goods);
        BigDecimal dk = live ? BigDecimal.ZERO : money(q.s("dk_balance_price"));
        if (dk == null || dk.signum() < 0) {
            throw new Fail(1, "抵扣金额有误");
        }
        if (dk.compareTo(maxDk(q.st, me, total)) > 0) {
            throw new Fail(1, "超过本单最高可抵扣金额");
        }
        if (dk.signum() > 0 && dk.compareTo(total.add(fee(q.st, total))) >= 0) {
            throw new Fail(1, "抵扣金额必须小于订单总价");
        }
        // the screens that show freight (get_feright_fee) send a type; the surprise exchange sends none and shows none
        Rec o = create(q.st, me, addr, goods, q.i("type") == 3 ? 4 : 0, live ? 1 : 0, dk, !q.s("type").isEmpty());
        q.st.t("carts").removeIf(c -> c.i("user_id") == me.i("id") && goods.containsKey(c.i("good_id")));
        return ok(null, "order_id", o.i("id"), "msg", "下单成功");
    }

    /** A live-room lucky-bag prize (table fudai_awards: fudai_id, user_id, good_id, num, status 0 unclaimed) as a free order. */
    private static Object fudai(Req q) {
        Rec me = q.user();
        Rec addr = GoodsApi.view(q.st, GoodsApi.own(q, q.s("user_address_id")));
        for (Rec a : q.st.all("fudai_awards", "fudai_id", q.s("fudai_id"))) {
            if (a.i("user_id") == me.i("id") && a.i("status") == 0) {
                Rec o = create(q.st, me, addr, Map.of(a.i("good_id"), Math.max(1, a.i("num"))), 0, 1, BigDecimal.ZERO);
                o.set("yuanjia_price", "0.00").set("fee", "0.00").set("price", "0.00");
                pay(o, 0).set("pay_method_name", "福袋奖品");
                a.set("status", 1);
                return ok(null, "msg", "领取成功");
            }
        }
        throw new Fail(1, "没有可领取的福袋奖品");
    }

    static Rec create(State st, Rec u, Rec addr, Map<Integer, Integer> goods, int isRegister, int live, BigDecimal dk) {
        return create(st, u, addr, goods, isRegister, live, dk, true);
    }

    /** A new unpaid order: stock taken, the deduction taken from the balance; freight when its screen showed it. */
    static Rec create(State st, Rec u, Rec addr, Map<Integer, Integer> goods, int isRegister, int live, BigDecimal dk,
            boolean freight) {
        BigDecimal total = total(st, goods);
        BigDecimal fee = freight ? fee(st, total) : BigDecimal.ZERO;
        Rec o = st.add("orders", Rec.of("user_id", u.i("id"), "is_register", isRegister, "is_live", live, "is_jfhg", 0,
                "status", 0, "pay_method", 0, "pay_method_name", "", "yuanjia_price", fmt(total), "fee", fmt(fee),
                "dk_price", fmt(dk), "jm_price", 0, "price", fmt(total.add(fee).subtract(dk)), "pv", 0,
                "buy_time", now(), "pay_time", "", "fukuan_imgs", new ArrayList<>(), "refund_status", 0, "if_upgrade", 0));
        o.set("order_no", String.format("ZYQ%s%04d", now().replaceAll("\\D", ""), o.i("id")));
        for (String k : ADDRESS) {
            o.put(k, addr.get(k));
        }
        int pv = 0;
        for (Map.Entry<Integer, Integer> e : goods.entrySet()) {
            Rec g = st.get("products", e.getKey());
            g.set("stock", g.i("stock") - e.getValue());
            pv += GoodsApi.pv(g) * e.getValue();
            st.add("order_goods", Rec.of("order_id", o.i("id"), "good_id", g.i("id"), "good_name", g.s("good_name"),
                    "image", g.s("good_image"), "price", g.s("price"), "num", e.getValue(), "pv", GoodsApi.pv(g),
                    "asale_type", 0, "asale_status", 0));
        }
        o.set("pv", pv);
        if (dk.signum() > 0) {
            AssetsApi.change(st, u, dk.negate(), "消费", "订单余额抵扣 " + o.s("order_no"), "");
        }
        return o;
    }

    /** Goods total of buy_goods; every good active and in stock. */
    static BigDecimal total(State st, Map<Integer, Integer> goods) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<Integer, Integer> e : goods.entrySet()) {
            Rec g = CartApi.product(st, e.getKey());
            if (e.getValue() > g.i("stock")) {
                throw new Fail(1, g.s("good_name") + "库存不足");
            }
            total = total.add(money(g.s("price")).multiply(BigDecimal.valueOf(e.getValue())));
        }
        return total;
    }

    /** Freight: config freight_fee, nothing from free_over on. */
    static BigDecimal fee(State st, BigDecimal total) {
        return total.compareTo(money(st.config.s("free_over"))) >= 0 ? BigDecimal.ZERO : money(st.config.s("freight_fee"));
    }

    /** The most balance an order may use: dk_rate of the goods total, at most the balance. */
    static BigDecimal maxDk(State st, Rec u, BigDecimal total) {
        return total.multiply(money(st.config.s("dk_rate"))).min(money(u.s("balance"))).setScale(2, RoundingMode.DOWN);
    }

    /** The user's order named by order_id (admins may read any), or a refusal. */
    static Rec own(Req q) {
        Rec me = q.user();
        Rec o = q.st.find("orders", "id", q.s("order_id"));
        if (o == null || o.i("user_id") != me.i("id") && me.i("is_admin") == 0) {
            throw new Fail(1, "订单不存在");
        }
        return o;
    }

    /** The order of an order number or id, or null. */
    static Rec byNo(State st, String no) {
        Rec o = st.find("orders", "order_no", no);
        return o != null ? o : st.find("orders", "id", no);
    }

    static Rec pay(Rec o, int method) {
        return o.set("status", 1).set("pay_method", method).set("pay_method_name", PayApi.name(method)).set("pay_time", now());
    }

    /** Test hook: an outside payment (SDK, Adapay, bank card) of an unpaid order completes, or its transfer proof is confirmed. */
    static boolean markPaid(State st, String no) {
        Rec o = byNo(st, no);
        if (o == null || o.i("status") != 0) {
            return false;
        }
        pay(o, o.i("pay_try")).set("proof_ok", 1);
        return true;
    }

    /** Test hook: the user of that mobile orders goods (id, number, …) as is_register, unpaid, to their default address. */
    static String order(State st, String mobile, int isRegister, int... goods) {
        Rec u = st.find("users", "mobile", mobile);
        Map<Integer, Integer> g = new LinkedHashMap<>();
        for (int i = 0; i + 1 < goods.length; i += 2) {
            g.put(goods[i], goods[i + 1]);
        }
        Rec a = null;
        for (Rec r : st.all("addresses", "user_id", u.i("id"))) {
            a = a == null || r.i("is_default") == 1 ? r : a;
        }
        return create(st, u, GoodsApi.view(st, a), g, isRegister, 0, BigDecimal.ZERO).s("order_no");
    }

    /** Test hook: the shop ships a paid order (a parcel with a short trace). */
    static boolean ship(State st, String no) {
        Rec o = byNo(st, no);
        if (o == null || o.i("status") != 1) {
            return false;
        }
        String t = now();
        st.add("express", Rec.of("order_id", o.i("id"), "express_name", "顺丰速运",
                "express_no", String.format("SF1%011d", o.i("id")), "create_time", t, "traces", new ArrayList<>(List.of(
                        Rec.of("time", t, "desc", "【深圳市】顺丰速运 已收取快件"),
                        Rec.of("time", t, "desc", "【深圳市】快件已发往 " + o.s("city_name"))))));
        o.set("status", 2).set("ship_time", t);
        return true;
    }

    /** Cancels an unpaid order: stock and the balance deduction come back. */
    private static Object cancel(Req q, Rec o) {
        if (o.i("status") != 0) {
            throw new Fail(1, "只能取消待付款订单");
        }
        for (Rec l : q.st.all("order_goods", "order_id", o.i("id"))) {
            Rec g = q.st.get("products", l.i("good_id"));
            g.set("stock", g.i("stock") + l.i("num"));
        }
        BigDecimal dk = money(o.s("dk_price"));
        if (dk.signum() > 0) {
            AssetsApi.change(q.st, q.st.get("users", o.i("user_id")), dk, "退款", "取消订单退回抵扣 " + o.s("order_no"), "");
        }
        o.set("status", 5);
        return ok(null, "msg", "取消成功");
    }

    private static Object detail(Req q) {
        Rec o = own(q);
        Rec info = new Rec();
        for (String k : new String[]{"id", "order_no", "status", "is_register", "is_live", "is_jfhg", "pay_method",
                "pay_method_name", "yuanjia_price", "fee", "dk_price", "jm_price", "price", "pv", "buy_time", "pay_time",
                "fukuan_imgs", "refund_status", "if_upgrade"}) {
            info.put(k, o.get(k));
        }
        for (String k : ADDRESS) {
            info.put(k, o.get(k));
        }
        List<Rec> products = new ArrayList<>();
        for (Rec l : lines(q.st, o)) {
            products.add(Rec.of("name", l.s("good_name"), "num", l.i("num"), "image", l.s("image")));
        }
        List<Rec> express = new ArrayList<>();
        for (Rec e : q.st.all("express", "order_id", o.i("id"))) {
            express.add(e.pick("id", "express_name", "express_no", "create_time"));
        }
        return ok(Rec.of("order_info", info, "order_detail_info", lines(q.st, o), "product_info", products,
                "express_info", express.isEmpty() ? null : express, "all_asale", allAsale(q.st, o)));
    }

    static List<Rec> lines(State st, Rec o) {
        List<Rec> out = new ArrayList<>();
        for (Rec l : st.all("order_goods", "order_id", o.i("id"))) {
            out.add(l.pick("id", "good_id", "good_name", "image", "price", "num", "pv", "asale_type", "asale_status"));
        }
        return out;
    }

    /** 1 while a paid, shipped or received goods order still has goods without an after-sale request. */
    static int allAsale(State st, Rec o) {
        if (o.i("is_jfhg") == 1 || o.i("status") < 1 || o.i("status") > 3) {
            return 0;
        }
        for (Rec l : st.all("order_goods", "order_id", o.i("id"))) {
            if (l.i("asale_status") == 0) {
                return 1;
            }
        }
        return 0;
    }

    /** fukuan_imgs, a JSON list of uploaded image URLs, not empty. */
    private static List<String> proof(Req q) {
        List<String> imgs = strings(q.s("fukuan_imgs"));
        if (imgs.isEmpty()) {
            throw new Fail(1, "请上传付款凭证");
        }
        return imgs;
    }

    /** A JSON list of texts (or numbers); empty when the field is not one. */
    static List<String> strings(String json) {
        List<String> out = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                if (!e.isJsonNull() && !e.getAsString().isEmpty()) {
                    out.add(e.getAsString());
                }
            }
        } catch (RuntimeException e) {
            out.clear();
        }
        return out;
    }
}
