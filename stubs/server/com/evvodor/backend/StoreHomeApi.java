/*
 * Backend stand-in (test only): stores/api.home (modules by the staff's role, statistics) and what the store module
 * shares: a request acts on the store of the logged-in staff (users.store_info.staff_id -> store_staff), dates are
 * yyyy-MM-dd. Seeds one store with staff, tags, customers, cards, card sales, consumptions and product sales.
 */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.evvodor.backend.AssetsApi.money;
import static com.evvodor.backend.Backend.ok;

class StoreHomeApi {
    static final String[][] NODES = {{"home", "经营数据"}, {"customer", "客户管理"}, {"card", "卡项列表"},
            {"staff", "员工管理"}, {"supervisor", "督导管理"}, {"message", "消息提醒"}};

    static void register(Backend b) {
        seed(b.state());
        String h = "stores/api.home/";
        b.route(h + "get_permissions", q -> {
            Rec me = staff(q);
            Rec s = q.st.get("stores", me.i("store_id"));
            Rec role = q.st.get("store_roles", me.i("role_id"));
            List<Rec> modules = new ArrayList<>();
            for (String[] n : NODES) {
                if (modules(q.st, me).contains(n[0])) {
                    modules.add(Rec.of("node_code", n[0], "node_name", n[1]));
                }
            }
            return ok(Rec.of("store_info", Rec.of("store_id", s.i("id"), "store_name", s.s("store_name"),
                    "store_address", s.s("store_address"), "head_image", s.s("head_image"), "staff_id", me.i("id"),
                    "real_name", me.s("real_name"), "role_id", me.i("role_id"), "role_name", role.s("role_name")),
                    "modules", modules));
        });
        b.route(h + "store_statistics", StoreHomeApi::storeStatistics);
        b.route(h + "card_statistics", q -> {
            Rec me = staff(q);
            LocalDate[] r = range(q);
            List<Rec> list = new ArrayList<>();
            for (Rec c : StoreCardApi.cards(q.st, me.i("store_id"))) {
                if (q.i("card_type") != 0 && c.i("card_type_id") != q.i("card_type")) {
                    continue;
                }
                int n = 0, total = 0, used = 0;
                BigDecimal sum = BigDecimal.ZERO;
                for (Rec x : q.st.all("store_customer_cards", "card_id", c.i("id"))) {
                    if (x.i("store_id") == me.i("store_id") && in(r, x.s("purchase_date"))) {
                        n++;
                        sum = sum.add(money(x.s("purchase_amount")));
                        total += x.i("total_sessions");
                        used += x.i("total_sessions") - x.i("remaining_sessions");
                    }
                }
                list.add(Rec.of("card_id", c.i("id"), "cardName", c.s("card_name"), "saleCount", n,
                        "salesAmount", sum.setScale(2), "consumeRate", pct(used, total)));
            }
            return ok(Rec.of("list", list));
        });
    }

    /** Traffic = visits (customer and day) from first visits, card sales, product sales and consumptions in the range. */
    private static Object storeStatistics(Req q) {
        Rec me = staff(q);
        int sid = me.i("store_id");
        LocalDate[] r = range(q);
        Set<String> visits = new HashSet<>();
        Set<Integer> visitors = new HashSet<>(), buyers = new HashSet<>();
        List<Rec> customers = q.st.all("store_customers", "store_id", sid);
        int fresh = 0;
        for (Rec c : customers) {
            if (in(r, c.s("first_visit_date"))) {
                fresh++;
                visit(visits, visitors, c.i("id"), c.s("first_visit_date"));
            }
        }
        BigDecimal card = BigDecimal.ZERO, product = BigDecimal.ZERO;
        for (Rec x : q.st.all("store_customer_cards", "store_id", sid)) {
            if (in(r, x.s("purchase_date"))) {
                card = card.add(money(x.s("purchase_amount")));
                buyers.add(x.i("customer_id"));
                visit(visits, visitors, x.i("customer_id"), x.s("purchase_date"));
            }
        }
        for (Rec x : q.st.all("store_revenues", "store_id", sid)) {
            if (in(r, x.s("revenue_date"))) {
                product = product.add(money(x.s("amount")));
                buyers.add(x.i("customer_id"));
                visit(visits, visitors, x.i("customer_id"), x.s("revenue_date"));
            }
        }
        for (Rec x : q.st.all("store_consumptions", "store_id", sid)) {
            if (in(r, x.s("consumption_date"))) {
                visit(visits, visitors, x.i("customer_id"), x.s("consumption_date"));
            }
        }
        BigDecimal total = card.add(product);
        return ok(Rec.of("customerFlow", visits.size(), "newCustomers", fresh, "oldCustomers", visitors.size() - fresh,
                "visitRate", pct(visitors.size(), customers.size()),
                "revenue", Rec.of("cardAmount", card.setScale(2), "productAmount", product.setScale(2),
                        "totalAmount", total.setScale(2), "cardPercent", pct(card.doubleValue(), total.doubleValue()),
                        "productPercent", pct(product.doubleValue(), total.doubleValue())),
                "purchaseRate", Rec.of("rate", pct(buyers.size(), visitors.size()))));
    }

    private static void visit(Set<String> visits, Set<Integer> visitors, int customer, String date) {
        visits.add(customer + "@" + date);
        visitors.add(customer);
    }

    /** a of b in percent, one decimal; 0 when b is 0. */
    static double pct(double a, double b) {
        return b == 0 ? 0 : Math.round(a * 1000 / b) / 10.0;
    }

    /** time_type yesterday, last_7_days (also the default), last_30_days (ending today) or custom (start/end_date). */
    static LocalDate[] range(Req q) {
        LocalDate t = LocalDate.now();
        switch (q.s("time_type")) {
            case "yesterday":
                return new LocalDate[]{t.minusDays(1), t.minusDays(1)};
            case "last_30_days":
                return new LocalDate[]{t.minusDays(29), t};
            case "custom":
                LocalDate a = date(q.s("start_date")), z = date(q.s("end_date"));
                if (a == null || z == null || z.isBefore(a)) {
                    throw new Fail(1, "请选择正确的日期范围");
                }
                return new LocalDate[]{a, z};
            default:
                return new LocalDate[]{t.minusDays(6), t};
        }
    }

    static boolean in(LocalDate[] r, String s) {
        LocalDate d = date(s);
        return d != null && !d.isBefore(r[0]) && !d.isAfter(r[1]);
    }

    /** The date of yyyy-MM-dd (a time after it is ignored), or null. */
    static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    /** The logged-in user's staff record (not resigned). */
    static Rec staff(Req q) {
        Rec info = (Rec) q.user().get("store_info");
        Rec s = info == null ? null : q.st.get("store_staff", info.i("staff_id"));
        if (s == null || s.i("status") == 2) {
            throw new Fail(1, "您不是门店员工");
        }
        return s;
    }

    static List<?> modules(State st, Rec staff) {
        Rec role = st.get("store_roles", staff.i("role_id"));
        return role == null ? List.of() : (List<?>) role.get("modules");
    }

    /** The record of the store named by the field, or a refusal. */
    static Rec own(Req q, Rec me, String table, String key, String msg) {
        Rec r = q.st.find(table, "id", q.s(key));
        if (r == null || r.i("store_id") != me.i("store_id")) {
            throw new Fail(1, msg);
        }
        return r;
    }

    /** A working (not resigned) staff member of the store, or null. */
    static Rec active(State st, int storeId, String id) {
        Rec s = st.find("store_staff", "id", id);
        return s == null || s.i("store_id") != storeId || s.i("status") == 2 ? null : s;
    }

    /** A customer came on that day: last_visit_date moves up to it. */
    static void touch(State st, int customerId, String date) {
        Rec c = st.get("store_customers", customerId);
        if (c != null && date.compareTo(c.s("last_visit_date")) > 0) {
            c.set("last_visit_date", date);
        }
    }

    private static void seed(State st) {
        st.add("stores", Rec.of("id", 1, "store_name", "臻元气体验店", "store_address", "广东省深圳市南山区科技园路1号",
                "head_image", "https://store-api.example/img/store1.png"));
        st.add("store_roles", Rec.of("role_name", "店长", "modules",
                List.of("home", "customer", "card", "staff", "supervisor", "message")));
        st.add("store_roles", Rec.of("role_name", "前台", "modules", List.of("customer", "card", "message")));
        st.add("store_roles", Rec.of("role_name", "美容师", "modules", List.of("customer", "message")));
        StoreStaffApi.link(st, staffSeed(st, st.find("users", "mobile", "13800000003").i("id"), "S001", "李四",
                "13800000003", 1, 1, "店长", "店务管理"));
        staffSeed(st, 0, "S002", "王美丽", "13900000002", 2, 3, "美容师", "艾灸,推拿");
        staffSeed(st, 0, "S003", "赵小青", "13900000003", 2, 2, "前台", "接待");
        for (String t : new String[]{"新客", "老客户", "高意向", "敏感肌"}) {
            st.add("store_tags", Rec.of("store_id", 1, "tag_name", t));
        }
        st.add("store_customers", customer("陈静", "13700000001", 2, 35, 1, day(-60), List.of(2, 3), 0)
                .set("follow_status", 1).set("follow_date", day(-3)).set("follow_method", "电话")
                .set("customer_feedback", "效果不错，准备续卡"));
        st.add("store_customers", customer("刘洋", "13700000002", 1, 42, 0, day(-3), List.of(1), 1));
        st.add("store_customers", customer("周敏", "13700000003", 2, 28, 1, day(-20), List.of(3, 4), 1)
                .set("follow_status", 2).set("follow_date", day(-1)).set("follow_method", "微信"));
        st.add("store_cards", card(0, "艾灸调理次卡", 1, "1980.00", "2580.00", 365, 10, 1));
        st.add("store_cards", card(1, "足浴养生卡", 1, "680.00", "880.00", 180, 10, 1));
        st.add("store_cards", card(1, "肩颈疗程卡", 2, "3600.00", "4200.00", 0, 20, 1));
        st.add("store_cards", card(1, "新客体验卡", 1, "99.00", "199.00", 30, 1, 0));
        Rec cc = StoreCardApi.sell(st, 1, st.get("store_customers", 1), st.get("store_cards", 1), day(-30), "1980.00",
                day(335), 10, 3);
        StoreCardApi.consume(st, cc, 1, day(-20), st.get("store_staff", 2));
        StoreCardApi.consume(st, cc, 1, day(-2), st.get("store_staff", 2));
        StoreCardApi.sell(st, 1, st.get("store_customers", 3), st.get("store_cards", 2), day(-5), "680.00", day(175), 10, 1);
        StoreProductApi.sell(st, 1, st.get("store_customers", 1), st.get("products", 3), 1, "158.00", day(-40), 3);
        StoreProductApi.sell(st, 1, st.get("store_customers", 1), st.get("products", 1), 2, "198.00", day(-2), 3);
    }

    private static Rec staffSeed(State st, int userId, String no, String name, String mobile, int gender, int role,
                                 String position, String skills) {
        return st.add("store_staff", Rec.of("store_id", 1, "user_id", userId, "staff_no", no, "real_name", name,
                "mobile", mobile, "gender", gender, "role_id", role, "position", position, "status", 1, "id_card", "",
                "skill_tags", skills, "entry_date", "2024-03-01", "head_image", "", "id_card_front", "",
                "id_card_back", "", "health_img", ""));
    }

    private static Rec customer(String name, String mobile, int gender, int age, int wechat, String first,
                                List<Integer> tags, int referrer) {
        return Rec.of("store_id", 1, "name", name, "mobile", mobile, "gender", gender, "age", age, "wechat", wechat,
                "head_img", "", "first_visit_date", first, "last_visit_date", first, "remark", "",
                "tag_ids", new ArrayList<>(tags), "referrer_id", referrer, "follow_status", 0);
    }

    private static Rec card(int store, String name, int type, String price, String original, int days, int sessions,
                            int status) {
        return Rec.of("store_id", store, "card_name", name, "card_type_id", type, "price", price,
                "original_price", original, "total_amount", price, "valid_days", days, "total_sessions", sessions,
                "include_items", "", "include_products", "", "suitable_customer_type", "", "description", "",
                "images", "", "is_recommend", 0, "sort", 0, "status", status);
    }
}
