/*
 * Backend stand-in (test only): stores/api.customer (store customers with tags), stores/api.follow/get_repurchase_list
 * (follow_status 0 not followed, 1 followed, 2 wants to buy again) and stores/api.referral/get_referral_list
 * (customers brought by another customer, referrer_id).
 */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.evvodor.backend.AssetsApi.fmt;
import static com.evvodor.backend.AssetsApi.money;
import static com.evvodor.backend.Backend.ok;
import static com.evvodor.backend.StoreHomeApi.own;
import static com.evvodor.backend.StoreHomeApi.staff;

class StoreCustomerApi {
    static void register(Backend b) {
        String c = "stores/api.customer/";
        b.route(c + "get_customer_list", q -> {
            Rec me = staff(q);
            List<Integer> tags = ids(q.s("tag_ids"));
            List<Rec> list = new ArrayList<>();
            for (Rec r : q.st.all("store_customers", "store_id", me.i("store_id"))) {
                if (match(r, q.s("keyword")) && ((List<?>) r.get("tag_ids")).containsAll(tags)) {
                    list.add(0, view(q.st, r));
                }
            }
            return ok(Backend.page(q, list));
        });
        b.route(c + "get_customer_detail", q ->
                ok(view(q.st, own(q, staff(q), "store_customers", "customer_id", "顾客不存在"))));
        b.route(c + "add_customer", q -> {
            Rec me = staff(q);
            Rec r = Rec.of("store_id", me.i("store_id"), "referrer_id", 0, "follow_status", 0);
            fill(q, r, true);
            if (r.s("first_visit_date").isEmpty()) {
                r.set("first_visit_date", StoreHomeApi.day(0));
            }
            if (r.s("last_visit_date").isEmpty()) {
                r.set("last_visit_date", r.s("first_visit_date"));
            }
            q.st.add("store_customers", r);
            return ok(Rec.of("customer_id", r.i("id")), "msg", "添加成功");
        });
        b.route(c + "edit_customer", q -> {
            fill(q, own(q, staff(q), "store_customers", "customer_id", "顾客不存在"), false);
            return ok(null, "msg", "修改成功");
        });
        b.route(c + "get_tags", q -> ok(tags(q.st, staff(q).i("store_id"), null)));
        b.route("stores/api.follow/get_repurchase_list", q -> {
            Rec me = staff(q);
            List<Rec> list = new ArrayList<>();
            for (Rec r : q.st.all("store_customers", "store_id", me.i("store_id"))) {
                if (match(r, q.s("keyword")) && (q.i("status") == 0 || r.i("follow_status") == q.i("status") - 1)) {
                    list.add(0, follow(q.st, r));
                }
            }
            return ok(Backend.page(q, list));
        });
        b.route("stores/api.referral/get_referral_list", q -> {
            Rec me = staff(q);
            List<Rec> list = new ArrayList<>();
            for (Rec r : q.st.all("store_customers", "store_id", me.i("store_id"))) {
                Rec by = q.st.get("store_customers", r.i("referrer_id"));
                if (by == null) {
                    continue;
                }
                List<Rec> brought = q.st.all("store_customers", "referrer_id", by.i("id"));
                int bought = 0;
                for (Rec x : brought) {
                    bought += q.st.find("store_customer_cards", "customer_id", x.i("id")) != null ? 1 : 0;
                }
                list.add(Rec.of("id", r.i("id"), "referrer_id", by.i("id"), "referrer_name", by.s("name"),
                        "referred_id", r.i("id"), "referred_name", r.s("name"), "referral_count", brought.size(),
                        "referral_rate", StoreHomeApi.pct(bought, brought.size()) + "%",
                        "referral_reward", "¥" + fmt(spent(q.st, r).multiply(new BigDecimal("0.05")))));
            }
            return ok(list);
        });
    }

    private static boolean match(Rec r, String keyword) {
        return r.s("name").contains(keyword) || r.s("mobile").contains(keyword);
    }

    /** A JSON list of ids ("[3,7]"); empty when it is not one. */
    static List<Integer> ids(String json) {
        List<Integer> out = new ArrayList<>();
        for (String s : OrdersApi.strings(json)) {
            try {
                out.add(new BigDecimal(s).intValue());
            } catch (NumberFormatException e) {
                // not an id
            }
        }
        return out;
    }

    /** The store's tags ({id, tag_name}), only those of ids when given. */
    static List<Rec> tags(State st, int storeId, List<?> ids) {
        List<Rec> out = new ArrayList<>();
        for (Rec t : st.all("store_tags", "store_id", storeId)) {
            if (ids == null || ids.contains(t.i("id"))) {
                out.add(t.pick("id", "tag_name"));
            }
        }
        return out;
    }

    /** A customer with tags and the last consumption (date, technician, card) and consumptions of the last 7 days. */
    static Rec view(State st, Rec c) {
        Rec r = c.pick("id", "name", "mobile", "gender", "age", "wechat", "head_img", "first_visit_date",
                "last_visit_date", "remark", "tag_ids").set("tags", tags(st, c.i("store_id"), (List<?>) c.get("tag_ids")));
        Rec last = null;
        int week = 0;
        for (Rec x : st.all("store_consumptions", "customer_id", c.i("id"))) {
            last = last == null || x.s("consumption_date").compareTo(last.s("consumption_date")) >= 0 ? x : last;
            week += x.s("consumption_date").compareTo(StoreHomeApi.day(-6)) >= 0 ? 1 : 0;
        }
        r.set("recent_date", last != null ? last.s("consumption_date") : c.s("last_visit_date")).set("recent_visit_count", week);
        if (last != null) {
            Rec s = st.get("store_staff", last.i("service_staff_id"));
            r.set("recent_tech", s == null ? null : s.s("real_name"))
                    .set("recent_service", st.get("store_customer_cards", last.i("customer_card_id")).s("card_name"));
        }
        return r;
    }

    /** add (all fields) or edit (only the fields sent) of a customer. */
    private static void fill(Req q, Rec r, boolean all) {
        for (String k : new String[]{"name", "mobile", "head_img", "first_visit_date", "last_visit_date", "remark"}) {
            if (all || q.p.containsKey(k)) {
                r.put(k, q.s(k));
            }
        }
        for (String k : new String[]{"gender", "age", "wechat"}) {
            if (all || q.p.containsKey(k)) {
                r.put(k, q.i(k));
            }
        }
        if (all || q.p.containsKey("tag_ids")) {
            List<Integer> ids = new ArrayList<>();
            for (Rec t : tags(q.st, r.i("store_id"), ids(q.s("tag_ids")))) {
                ids.add(t.i("id"));
            }
            r.put("tag_ids", ids);
        }
        if (r.s("name").isEmpty()) {
            throw new Fail(1, "请输入顾客姓名");
        }
        if (!r.s("mobile").matches("1\\d{10}")) {
            throw new Fail(1, "请输入正确的手机号");
        }
        for (Rec o : q.st.all("store_customers", "mobile", r.s("mobile"))) {
            if (o != r && o.i("store_id") == r.i("store_id")) {
                throw new Fail(1, "该手机号已是门店顾客");
            }
        }
    }

    /** Card and product purchases of a customer, by date. */
    private static List<Rec> purchases(State st, Rec c) {
        List<Rec> out = new ArrayList<>();
        for (Rec x : st.all("store_customer_cards", "customer_id", c.i("id"))) {
            out.add(Rec.of("date", x.s("purchase_date"), "name", x.s("card_name"), "amount", x.s("purchase_amount")));
        }
        for (Rec x : st.all("store_revenues", "customer_id", c.i("id"))) {
            out.add(Rec.of("date", x.s("revenue_date"), "name", x.s("product_name"), "amount", x.s("amount")));
        }
        out.sort((x, y) -> x.s("date").compareTo(y.s("date")));
        return out;
    }

    private static BigDecimal spent(State st, Rec c) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Rec p : purchases(st, c)) {
            sum = sum.add(money(p.s("amount")));
        }
        return sum;
    }

    /** A follow-up row: repurchase rate = purchases after the first, cycle = mean days between purchases. */
    private static Rec follow(State st, Rec c) {
        List<Rec> p = purchases(st, c);
        Rec r = c.pick("id", "name", "mobile", "gender", "age", "first_visit_date", "follow_status", "follow_date",
                "follow_method", "customer_feedback").set("avatar", c.s("head_img")).set("wechat", c.i("wechat") == 1)
                .set("tags", tags(st, c.i("store_id"), (List<?>) c.get("tag_ids")))
                .set("repurchase_rate", p.isEmpty() ? "0%" : StoreHomeApi.pct(p.size() - 1, p.size()) + "%");
        if (p.size() > 1) {
            long days = StoreHomeApi.date(p.get(p.size() - 1).s("date")).toEpochDay() - StoreHomeApi.date(p.get(0).s("date")).toEpochDay();
            r.set("repurchase_cycle", days / (p.size() - 1) + "天");
        }
        if (!p.isEmpty()) {
            r.set("repurchase_product", p.get(p.size() - 1).s("name"));
        }
        return r;
    }
}
