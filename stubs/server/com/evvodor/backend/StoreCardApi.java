/*
 * Backend stand-in (test only): stores/api.card. Card templates (store_cards; store_id 0 = platform card, read-only,
 * status 1 on sale), cards sold to customers (store_customer_cards; expire_date "0" = permanent; status 1 usable,
 * 2 used up, 3 expired) and their consumptions (store_consumptions), which take sessions off the card.
 */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static com.evvodor.backend.AssetsApi.amount;
import static com.evvodor.backend.AssetsApi.fmt;
import static com.evvodor.backend.AssetsApi.now;
import static com.evvodor.backend.Backend.ok;
import static com.evvodor.backend.StoreHomeApi.active;
import static com.evvodor.backend.StoreHomeApi.date;
import static com.evvodor.backend.StoreHomeApi.own;
import static com.evvodor.backend.StoreHomeApi.staff;

class StoreCardApi {
    static final String[] TYPES = {"", "次卡", "疗程卡"};
    static final String[] DETAIL = {"id", "store_id", "card_name", "card_type_id", "price", "original_price",
            "total_amount", "valid_days", "total_sessions", "include_items", "include_products",
            "suitable_customer_type", "description", "images", "is_recommend", "sort", "status"};

    static void register(Backend b) {
        String c = "stores/api.card/";
        b.route(c + "get_card_list", q -> {
            List<Rec> list = new ArrayList<>();
            for (Rec r : cards(q.st, staff(q).i("store_id"))) {
                list.add(r.pick("id", "store_id", "card_name", "card_type_id", "price", "original_price", "valid_days",
                        "total_sessions", "status", "is_recommend", "sort").set("card_type_name", TYPES[r.i("card_type_id")]));
            }
            return ok(list);
        });
        b.route(c + "get_card_detail", q -> {
            Rec r = visible(q, staff(q));
            return ok(r.pick(DETAIL).set("card_type_name", TYPES[r.i("card_type_id")]));
        });
        b.route(c + "add_card", q -> {
            Rec me = staff(q);
            Rec r = q.st.add("store_cards", Rec.of("store_id", me.i("store_id"), "card_type_id", 1, "include_items", "",
                    "include_products", "", "suitable_customer_type", "", "description", "", "images", "",
                    "is_recommend", 0, "sort", 0, "status", 1));
            fill(q, r);
            r.set("original_price", r.s("price")).set("total_amount", r.s("price"));
            return ok(Rec.of("card_id", r.i("id")), "msg", "创建成功");
        });
        b.route(c + "edit_card", q -> {
            Rec r = own(q, staff(q), "store_cards", "card_id", "卡项不存在或为平台卡项");
            fill(q, r);
            for (String k : new String[]{"original_price", "total_amount", "include_items", "include_products",
                    "suitable_customer_type", "description", "images"}) {
                if (q.p.containsKey(k)) {
                    r.put(k, q.s(k));
                }
            }
            for (String k : new String[]{"card_type_id", "is_recommend", "sort"}) {
                if (q.p.containsKey(k)) {
                    r.put(k, k.equals("card_type_id") && (q.i(k) < 1 || q.i(k) >= TYPES.length) ? 1 : q.i(k));
                }
            }
            return ok(null, "msg", "修改成功");
        });
        b.route(c + "set_card_status", q -> {
            Rec r = own(q, staff(q), "store_cards", "card_id", "卡项不存在或为平台卡项");
            if (q.i("status") != 0 && q.i("status") != 1) {
                throw new Fail(1, "状态有误");
            }
            r.set("status", q.i("status"));
            return ok(null, "msg", q.i("status") == 1 ? "上架成功" : "下架成功");
        });
        b.route(c + "get_customer_cards", q -> {
            Rec cu = own(q, staff(q), "store_customers", "customer_id", "顾客不存在");
            List<Rec> list = new ArrayList<>();
            for (Rec x : q.st.all("store_customer_cards", "customer_id", cu.i("id"))) {
                Rec s = q.st.get("store_staff", x.i("sales_staff_id"));
                list.add(0, x.pick("id", "card_id", "card_name", "purchase_date", "purchase_amount", "expire_date",
                        "total_sessions", "remaining_sessions", "sales_staff_id").set("status", status(x))
                        .set("sales_staff_name", s == null ? "" : s.s("real_name")));
            }
            return ok(list);
        });
        b.route(c + "add_card_sale", StoreCardApi::addCardSale);
        b.route(c + "add_consumption", q -> {
            Rec me = staff(q);
            Rec x = own(q, me, "store_customer_cards", "customer_card_id", "顾客卡项不存在");
            String d = q.need("consumption_date", "请选择消耗时间");
            Rec tech = active(q.st, me.i("store_id"), q.s("service_staff_id"));
            if (tech == null) {
                throw new Fail(1, "请选择服务技师");
            }
            int n = q.i("consumption_sessions");
            if (n <= 0) {
                throw new Fail(1, "消耗次数有误");
            }
            if (status(x) == 3) {
                throw new Fail(1, "该卡已过期");
            }
            if (x.i("remaining_sessions") < n) {
                throw new Fail(1, "剩余次数不足");
            }
            consume(q.st, x, n, d, tech);
            return ok(null, "msg", "保存成功");
        });
        b.route(c + "get_consumption_list", q -> {
            Rec x = own(q, staff(q), "store_customer_cards", "customer_card_id", "顾客卡项不存在");
            List<Rec> list = new ArrayList<>();
            for (Rec r : q.st.all("store_consumptions", "customer_card_id", x.i("id"))) {
                Rec s = q.st.get("store_staff", r.i("service_staff_id"));
                list.add(0, r.pick("id", "customer_card_id", "consumption_date", "consumption_sessions", "service_staff_id")
                        .set("card_name", x.s("card_name")).set("real_name", s == null ? "" : s.s("real_name")));
            }
            return ok(list);
        });
    }

    /** Templates a store sees: its own and the platform's, by sort then id. */
    static List<Rec> cards(State st, int storeId) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : st.t("store_cards")) {
            if (r.i("store_id") == 0 || r.i("store_id") == storeId) {
                out.add(r);
            }
        }
        out.sort((x, y) -> x.i("sort") != y.i("sort") ? x.i("sort") - y.i("sort") : x.i("id") - y.i("id"));
        return out;
    }

    private static Rec visible(Req q, Rec me) {
        Rec r = q.st.find("store_cards", "id", q.s("card_id"));
        if (r == null || r.i("store_id") != 0 && r.i("store_id") != me.i("store_id")) {
            throw new Fail(1, "卡项不存在");
        }
        return r;
    }

    /** card_name, price, valid_days (0 = permanent), total_sessions of add_card/edit_card. */
    private static void fill(Req q, Rec r) {
        String name = q.need("card_name", "请输入卡项名称");
        String price = fmt(amount(q.s("price")));
        if (q.i("valid_days") < 0 || !q.s("valid_days").matches("\\d+")) {
            throw new Fail(1, "请输入正确的有效天数");
        }
        if (q.i("total_sessions") <= 0) {
            throw new Fail(1, "总次数必须大于0");
        }
        r.set("card_name", name).set("price", price).set("valid_days", q.i("valid_days"))
                .set("total_sessions", q.i("total_sessions"));
    }

    static int status(Rec x) {
        if (!"0".equals(x.s("expire_date")) && x.s("expire_date").compareTo(StoreHomeApi.day(0)) < 0) {
            return 3;
        }
        return x.i("remaining_sessions") > 0 ? 1 : 2;
    }

    /** JSON body: login_token, customer_id, sales_staff_id, buy_date, cards[{card_id, purchase_amount, expire_date, total_sessions}]. */
    private static Object addCardSale(Req q) {
        Rec me = staff(q);
        Rec cu = own(q, me, "store_customers", "customer_id", "顾客不存在");
        Rec seller = active(q.st, me.i("store_id"), q.s("sales_staff_id"));
        if (seller == null) {
            throw new Fail(1, "请选择销售员工");
        }
        String buy = q.s("buy_date");
        if (date(buy) == null) {
            throw new Fail(1, "请选择办理时间");
        }
        JsonArray cards;
        try {
            cards = JsonParser.parseString(q.s("cards")).getAsJsonArray();
        } catch (RuntimeException e) {
            cards = new JsonArray();
        }
        if (cards.size() == 0) {
            throw new Fail(1, "请至少添加一个卡项");
        }
        List<Object[]> sales = new ArrayList<>();
        for (JsonElement e : cards) {
            JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            Rec card = q.st.find("store_cards", "id", text(o, "card_id"));
            if (card == null || card.i("status") != 1 || card.i("store_id") != 0 && card.i("store_id") != me.i("store_id")) {
                throw new Fail(1, "卡项不存在或已下架");
            }
            String amount = fmt(amount(text(o, "purchase_amount")));
            String expire = text(o, "expire_date");
            if (!"0".equals(expire) && date(expire) == null) {
                throw new Fail(1, "请填写" + card.s("card_name") + "的有效期");
            }
            if (!text(o, "total_sessions").matches("\\d+")) {
                throw new Fail(1, "请填写" + card.s("card_name") + "的剩余次数");
            }
            sales.add(new Object[]{card, amount, expire, Integer.parseInt(text(o, "total_sessions"))});
        }
        for (Object[] s : sales) {
            sell(q.st, me.i("store_id"), cu, (Rec) s[0], buy, (String) s[1], (String) s[2], (Integer) s[3], seller.i("id"));
        }
        return ok(null, "msg", "保存成功");
    }

    private static String text(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    static Rec sell(State st, int storeId, Rec customer, Rec card, String buy, String amount, String expire, int sessions,
                    int sellerId) {
        StoreHomeApi.touch(st, customer.i("id"), buy);
        return st.add("store_customer_cards", Rec.of("store_id", storeId, "customer_id", customer.i("id"),
                "card_id", card.i("id"), "card_name", card.s("card_name"), "card_type_id", card.i("card_type_id"),
                "purchase_date", buy, "purchase_amount", amount, "expire_date", expire, "total_sessions", sessions,
                "remaining_sessions", sessions, "sales_staff_id", sellerId, "create_time", now()));
    }

    static void consume(State st, Rec x, int n, String date, Rec tech) {
        x.set("remaining_sessions", x.i("remaining_sessions") - n);
        st.add("store_consumptions", Rec.of("store_id", x.i("store_id"), "customer_id", x.i("customer_id"),
                "customer_card_id", x.i("id"), "consumption_date", date, "consumption_sessions", n,
                "service_staff_id", tech.i("id"), "create_time", now()));
        StoreHomeApi.touch(st, x.i("customer_id"), date);
    }
}
