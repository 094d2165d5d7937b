/*
 * Backend stand-in (test only): shops/api.shop, the partner-shop application (table shops, one current record per
 * user, cancle_status 5 = cancelled). Shop status: 50 gift pack unpaid, 20 awaiting first review, 21 awaiting second
 * review, 4 rejected, 11 approved (awaiting registration), 22 registration under review, 3 open, 6 upgrading,
 * 5 cancelled after shipping (refunding); 0 = no application. The gift pack is an order with is_register 1
 * (upgrade: 2). Admin decisions come from the test hook State.reviewShop.
 */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.evvodor.backend.AssetsApi.fmt;
import static com.evvodor.backend.AssetsApi.money;
import static com.evvodor.backend.AssetsApi.now;
import static com.evvodor.backend.Backend.ok;

class ShopApi {
    static final String[] PERSONAL = {"real_name", "sex", "phone", "join_time", "id_card"};
    static final String[] SITE = {"shg_province_id", "shg_city_id", "shg_area_id", "shg_address", "house_owner_type",
            "lease_term", "shg_area", "is_jianying", "has_license", "license_img", "house_img", "door_img", "house_area",
            "nag_distance", "social_credit_code", "register_date", "company_name", "company_provice", "company_city",
            "company_area", "company_address"};
    private static final List<String> INTS = Arrays.asList("sex", "shg_province_id", "shg_city_id", "shg_area_id",
            "house_owner_type", "is_jianying", "has_license", "company_provice", "company_city", "company_area");
    private static final String[] IMAGES = {"", "license_img", "door_img", "house_img"};

    static void register(Backend b) {
        State st = b.state();
        st.config.set("huodong", 1).set("lhb", 1);
        for (String[] r : new String[][]{{"开店须知", "申请人须年满18周岁并完成实名认证", "开店须购买对应等级的开店礼包"},
                {"审核流程", "提交申请并上传付款凭证后进入初审", "审核通过后完成门店登记，复审通过即开通店铺"},
                {"取消与退款", "礼包发货前取消申请，款项原路退回余额", "礼包发货后取消申请，退回礼包后退款"}}) {
            st.add("shop_rules", Rec.of("title", r[0], "data", List.of(r[1], r[2])));
        }
        pack(st, "店中店开店礼包", "1980.00", 1, 1);
        pack(st, "艾灸体验套装", "598.00", 1, 1);
        pack(st, "品牌店开店礼包", "9800.00", 1, 2);
        pack(st, "运营中心开店礼包", "29800.00", 1, 3);
        pack(st, "品牌店升级礼包", "7820.00", 2, 2);
        pack(st, "运营中心升级礼包", "20000.00", 2, 3);
        for (String[] d : new String[][]{{"艾草暖宫贴", "9.90", "开店满30天可换购一次"}, {"养生泡脚桶", "59.00", "限量100件"}}) {
            st.add("products", Rec.of("good_name", d[0], "price", d[1], "market_price", d[1], "good_image",
                    "https://shop.example/img/dc" + (st.t("products").size() + 1) + ".jpg", "is_register", 0, "status", 1,
                    "stock", 100, "zq_ids", List.of(), "dc", 1, "desc", d[2]));
        }
        st.find("users", "mobile", "13800000001").set("shop_level", 1);
        Rec li = st.find("users", "mobile", "13800000003");
        Rec open = seed(st, li, 2, "13800000003");
        OrdersApi.ship(st, st.get("orders", open.i("order_id")).s("order_no"));
        review(st, open.i("id"), 11, "");
        open.set("status", 22).set("door_img", "https://shop.example/img/door1.jpg");
        review(st, open.i("id"), 3, "");
        seed(st, st.user("13800000005", "123456", "赵六", 0).set("shop_level", 1), 1, "13800000005");

        String p = "shops/api.shop/";
        b.route(p + "get_shop_status_new", ShopApi::status);
        b.route(p + "get_shop_rules_new", q -> {
            q.user();
            return ok(q.st.t("shop_rules"));
        });
        b.route(p + "get_apply_default_data", q -> {
            Rec me = q.user();
            Rec last = null;
            for (Rec r : q.st.all("shops", "user_id", me.i("id"))) {
                last = r;
            }
            Rec d = Rec.of("real_name", me.s("sm_user_name"), "sex", me.i("sex"), "mobile", me.s("mobile"),
                    "phone", me.s("mobile"), "join_time", "", "id_card", me.s("sm_idcard"));
            for (String k : SITE) {
                d.put(k, INTS.contains(k) ? 0 : "");
            }
            if (last != null) {
                d.putAll(last.pick(PERSONAL));
                d.putAll(last.pick(SITE));
            }
            return ok(names(q.st, d));
        });
        b.route(p + "get_register_goods_new", q -> {
            Rec me = q.user();
            int type = q.i("type") == 2 ? 2 : 1;
            int level = type == 1 ? q.i("shop_level") : target(q, current(q.st, me));
            List<Rec> list = new ArrayList<>();
            for (Rec g : q.st.all("products", "is_register", type)) {
                if (g.i("lb_level") == level && g.i("status") == 1) {
                    list.add(CartApi.item(g).set("curr_num", 1).set("select", 0));
                }
            }
            return ok(list);
        });
        b.route(p + "get_max_dk_balance_price", q -> {
            Rec me = q.user();
            BigDecimal total = OrdersApi.total(q.st, CartApi.goods(q));
            return ok(Rec.of("total_dk_balance_price", fmt(OrdersApi.maxDk(q.st, me, total)), "user_new_balance", me.s("balance")));
        });
        b.route(p + "apply_shop_20260730", ShopApi::apply);
        b.route(p + "apply_shop_upgrade_20260730", ShopApi::upgrade);
        b.route(p + "get_apply_shop_detail", q -> ok(Rec.of("shop_info", info(q.st, shop(q)))));
        b.route(p + "edit_shop_apply", q -> edit(q, PERSONAL, SITE));
        b.route(p + "edit_shop_apply_new", q -> edit(q, PERSONAL));
        b.route(p + "ws_shop_info", q -> {
            Rec s = shop(q);
            if (s.i("cancle_status") == 5 || s.i("status") == 5) {
                throw new Fail(1, "当前状态不能修改店铺资料");
            }
            return applied(update(q, s, SITE), "保存成功");
        });
        b.route(p + "del_shop_image", q -> {
            Rec s = shop(q);
            if (q.i("image_type") < 1 || q.i("image_type") > 3) {
                throw new Fail(1, "图片类型有误");
            }
            if (q.user().i("is_admin") == 0 && (s.i("status") == 3 || s.i("status") == 5 || s.i("cancle_status") == 5)) {
                throw new Fail(1, "当前状态不能删除图片");
            }
            s.set(IMAGES[q.i("image_type")], "");
            return ok(null, "msg", "删除成功");
        });
        b.route(p + "shop_checkin", q -> {
            Rec s = own(q, 11);
            if (s.i("shop_level") > 1 && (s.s("door_img").isEmpty() || s.s("house_img").isEmpty())) {
                throw new Fail(1, "请先上传门头照片和场地证明");
            }
            return applied(s.set("status", 22), "登记成功");
        });
        b.route(p + "cancle_shop_info", q -> {
            Rec s = own(q, 4, 11, 20, 21, 22, 50);
            Rec o = q.st.get("orders", s.i("order_id"));
            if (o.i("status") == 2 || o.i("status") == 3) {
                s.set("status", 5).set("cancle_status", 2);
                o.set("refund_status", 1);
                return ok(null, "msg", "礼包已发货，请退回礼包，退款处理中");
            }
            close(q.st, o);
            s.set("cancle_status", 5).set("status", 0);
            return ok(null, "msg", "取消成功");
        });
        b.route(p + "cancle_upgrade", q -> {
            Rec s = own(q, 6);
            Rec o = q.st.get("orders", s.i("up_order_id"));
            if (o.i("status") == 2 || o.i("status") == 3) {
                throw new Fail(1, "升级礼包已发货，不能取消");
            }
            close(q.st, o);
            s.set("status", 3).set("up_order_id", 0).set("up_level", 0);
            return ok(null, "msg", "取消成功");
        });
        b.route(p + "get_huodong_config", q -> {
            q.user();
            return ok(q.st.config.i("huodong"), "lhb", q.st.config.i("lhb"));
        });
        b.route(p + "get_dc_status", q -> ok(null, "show_dc", open(q.st, q.user()) ? 1 : 0));
        b.route(p + "get_dc_goods", q -> {
            if (!open(q.st, q.user())) {
                throw new Fail(1, "店铺开通后才能换购");
            }
            List<Rec> list = new ArrayList<>();
            for (Rec g : q.st.all("products", "dc", 1)) {
                list.add(CartApi.item(g).set("desc", g.s("desc")).set("select", 0));
            }
            return ok(list);
        });
        b.route(p + "get_shop_config", q -> {
            Rec o = q.st.get("orders", shop(q).i("order_id"));
            BigDecimal paid = o.i("status") >= 1 && o.i("status") <= 3 ? money(o.s("price")) : BigDecimal.ZERO;
            return ok(Rec.of("yet_money", fmt(paid), "left_money", fmt(money(o.s("price")).subtract(paid))));
        });
    }

    private static void pack(State st, String name, String price, int type, int level) {
        st.add("products", Rec.of("good_name", name, "price", price, "market_price", price, "good_image",
                "https://shop.example/img/lb" + (st.t("products").size() + 1) + ".jpg", "is_register", type,
                "lb_level", level, "status", 1, "stock", 100, "zq_ids", List.of()));
    }

    /** A seeded application with its first gift pack, paid by offline transfer (status 20). */
    private static Rec seed(State st, Rec u, int level, String mobile) {
        Rec a = st.add("addresses", Rec.of("user_id", u.i("id"), "buyer_name", u.s("nick_name"), "buyer_mobile", mobile,
                "province_id", 110000, "city_id", 110100, "area_id", 110105, "address", "建国路8号", "is_default", 1));
        Rec pack = null;
        for (Rec g : st.all("products", "is_register", 1)) {
            pack = pack == null && g.i("lb_level") == level ? g : pack;
        }
        Rec o = OrdersApi.create(st, u, GoodsApi.view(st, a), Map.of(pack.i("id"), 1), 1, 0, BigDecimal.ZERO);
        OrdersApi.pay(o.set("fukuan_imgs", List.of("https://shop.example/img/pz2.jpg")), 7).set("proof_ok", 0);
        Rec s = st.add("shops", Rec.of("user_id", u.i("id"), "real_name", u.s("nick_name"), "sex", 1, "phone", mobile,
                "join_time", "2025-01-01", "id_card", "11010519800101001X"));
        for (String k : SITE) {
            s.put(k, INTS.contains(k) ? 0 : "");
        }
        if (level > 1) {
            s.set("shg_province_id", 110000).set("shg_city_id", 110100).set("shg_area_id", 110105)
                    .set("shg_address", "朝阳路1号").set("house_owner_type", 1).set("house_img", "https://shop.example/img/house1.jpg");
        }
        return start(s, o, level);
    }

    private static Rec start(Rec s, Rec o, int level) {
        return s.set("status", o.i("status") == 0 ? 50 : 20).set("cancle_status", 0).set("shop_level", level)
                .set("order_id", o.i("id")).set("apply_time", now()).set("is_sj", 0).set("if_upgrade", 0)
                .set("up_order_id", 0).set("up_level", 0).set("is_sign_agreement", 0).set("check_username", "")
                .set("recheck_username", "").set("reject_reason", "").set("cancle_reject_reason", "").set("reject_stage", 0);
    }

    /** The user's current (not cancelled) application, brought up to date with its gift-pack order, or null. */
    static Rec current(State st, Rec u) {
        Rec s = null;
        for (Rec r : st.all("shops", "user_id", u.i("id"))) {
            s = r.i("cancle_status") == 5 ? s : r;
        }
        return s == null || sync(st, s).i("cancle_status") == 5 ? null : s;
    }

    /** An unpaid application becomes due for review once its order is paid, and is cancelled with its order. */
    static Rec sync(State st, Rec s) {
        Rec o = st.get("orders", s.i("order_id"));
        if (s.i("status") == 50 && o.i("status") >= 1 && o.i("status") <= 3) {
            s.set("status", 20);
        } else if (s.i("status") == 50 && o.i("status") >= 5) {
            s.set("status", 0).set("cancle_status", 5);
        }
        return s;
    }

    private static boolean open(State st, Rec u) {
        Rec s = current(st, u);
        return s != null && (s.i("status") == 3 || s.i("status") == 6);
    }

    /** The application of shop_id (an admin may read any, a user only their own), else the user's current one. */
    static Rec shop(Req q) {
        Rec me = q.user();
        Rec s = q.st.find("shops", "id", q.s("shop_id"));
        if (s == null || s.i("user_id") != me.i("id") && me.i("is_admin") == 0) {
            s = current(q.st, me);
        }
        if (s == null) {
            throw new Fail(1, "开店申请不存在");
        }
        return sync(q.st, s);
    }

    /** The user's own current application, in one of the given statuses. */
    private static Rec own(Req q, int... statuses) {
        Rec s = current(q.st, q.user());
        if (s == null) {
            throw new Fail(1, "开店申请不存在");
        }
        for (int x : statuses) {
            if (s.i("status") == x) {
                return s;
            }
        }
        throw new Fail(1, "当前状态不能进行此操作");
    }

    /** The level an upgrade goes to: shop_level when above the shop's, else one up. */
    private static int target(Req q, Rec s) {
        int level = s == null ? 0 : s.i("shop_level");
        return q.i("shop_level") > level ? q.i("shop_level") : level + 1;
    }

    private static Object status(Req q) {
        Rec me = q.user();
        Rec s = current(q.st, me);
        List<Rec> orders = new ArrayList<>();
        for (Rec o : q.st.all("orders", "user_id", me.i("id"))) {
            if (s != null && (o.i("is_register") == 1 || o.i("is_register") == 2)) {
                int n = 0;
                for (Rec l : OrdersApi.lines(q.st, o)) {
                    n += l.i("num");
                }
                orders.add(0, Rec.of("id", o.i("id"), "total_price", o.s("price"), "total_num", n,
                        "is_register", o.i("is_register"), "refund_status", o.i("refund_status"), "status", o.i("status"),
                        "detail", OrdersApi.lines(q.st, o)));
            }
        }
        Rec o = s == null ? null : q.st.get("orders", s.i("order_id"));
        Rec data = Rec.of("shop_id", s == null ? 0 : s.i("id"), "name", s == null ? "" : name(s),
                "apply_time", s == null ? "" : s.s("apply_time"), "cancle_reject_reason", s == null ? "" : s.s("cancle_reject_reason"),
                "is_sj", s == null ? 0 : s.i("is_sj"), "if_upgrade", s == null ? 0 : s.i("if_upgrade"),
                "shop_level_new", me.i("shop_level"), "order_info", Rec.of("order_id", o == null ? 0 : o.i("id"),
                        "status", o != null && o.i("status") >= 1 && o.i("proof_ok") == 1 ? 1 : 0),
                "order_lists", Backend.page(q, orders));
        return ok(data, "status", s == null ? 0 : s.i("status"));
    }

    private static String name(Rec s) {
        return s.s("company_name").isEmpty() ? s.s("real_name") + "的" + State.LEVELS[s.i("shop_level")] : s.s("company_name");
    }

    /** Stores the fields of the groups ("null" and absent count as empty). */
    private static Rec fill(Rec s, Req q, String[]... groups) {
        for (String[] g : groups) {
            for (String k : g) {
                String v = "null".equals(q.s(k)) ? "" : q.s(k);
                s.put(k, INTS.contains(k) ? q.i(k) : v);
            }
        }
        return s;
    }

    /** Stores the fields of the groups when the result passes check. */
    private static Rec update(Req q, Rec s, String[]... groups) {
        Rec r = new Rec();
        r.putAll(s);
        s.putAll(check(q.st, fill(r, q, groups)));
        return s;
    }

    /** The personal fields, and the shop site of levels 2 and 3, must be complete. */
    private static Rec check(State st, Rec s) {
        if (s.s("real_name").isEmpty()) {
            throw new Fail(1, "请输入姓名");
        }
        if (!s.s("phone").matches("1\\d{10}")) {
            throw new Fail(1, "请输入正确的手机号");
        }
        if (!s.s("id_card").matches("\\d{17}[\\dXx]")) {
            throw new Fail(1, "请输入正确的身份证号");
        }
        if (s.i("shop_level") > 1 && (GoodsApi.names(st, s.s("shg_province_id"), s.s("shg_city_id"), s.s("shg_area_id")) == null
                || s.s("shg_address").isEmpty())) {
            throw new Fail(1, "请填写店铺所在地区和地址");
        }
        return s;
    }

    private static Object applied(Rec s, String msg) {
        return ok(Rec.of("shop_id", s.s("id"), "order_id", s.s(s.i("status") == 6 ? "up_order_id" : "order_id")), "msg", msg);
    }

    /** A gift-pack order of the user: register goods of that type and level, the default rules for the balance deduction. */
    private static Rec order(Req q, Rec me, int type, int level) {
        Map<Integer, Integer> goods = CartApi.goods(q);
        for (int id : goods.keySet()) {
            Rec g = CartApi.product(q.st, id);
            if (g.i("is_register") != type || g.i("lb_level") != level) {
                throw new Fail(1, g.s("good_name") + "不是本次可购买的礼包");
            }
        }
        Rec addr = GoodsApi.view(q.st, GoodsApi.own(q, q.s("user_address_id")));
        BigDecimal total = OrdersApi.total(q.st, goods);
        BigDecimal dk = money("null".equals(q.s("dk_balance_price")) ? "" : q.s("dk_balance_price"));
        if (dk == null || dk.signum() < 0) {
            throw new Fail(1, "抵扣金额有误");
        }
        if (dk.compareTo(OrdersApi.maxDk(q.st, me, total)) > 0) {
            throw new Fail(1, "超过本单最高可抵扣金额");
        }
        if (dk.signum() > 0 && dk.compareTo(total) >= 0) {
            throw new Fail(1, "抵扣金额必须小于商品总价");
        }
        return OrdersApi.create(q.st, me, addr, goods, type, 0, dk).set("proof_ok", 0);
    }

    /** Without a payment proof the application waits unpaid (50) until its order is paid. */
    private static Object apply(Req q) {
        Rec me = q.user();
        if (current(q.st, me) != null) {
            throw new Fail(1, "您已提交过开店申请");
        }
        int level = q.i("shop_level");
        if (level < 1 || level > 3) {
            throw new Fail(1, "请选择店铺类型");
        }
        Rec s = check(q.st, fill(Rec.of("user_id", me.i("id"), "shop_level", level), q, PERSONAL, SITE));
        Rec o = order(q, me, 1, level);
        List<String> imgs = OrdersApi.strings(q.s("fukuan_imgs"));
        if (!imgs.isEmpty()) {
            OrdersApi.pay(o.set("fukuan_imgs", imgs), 7);
        }
        return applied(start(q.st.add("shops", s), o, level), "提交成功");
    }

    private static Object upgrade(Req q) {
        Rec me = q.user();
        Rec s = own(q, 3);
        int level = target(q, s);
        if (level > 3) {
            throw new Fail(1, "已是最高等级");
        }
        List<String> imgs = OrdersApi.strings(q.s("imgs"));
        if (imgs.isEmpty()) {
            throw new Fail(1, "请上传付款凭证");
        }
        Rec o = OrdersApi.pay(order(q, me, 2, level).set("fukuan_imgs", imgs), 7);
        return applied(s.set("status", 6).set("up_order_id", o.i("id")).set("up_level", level), "提交成功");
    }

    /** Editing a rejected application submits it for review again. */
    private static Object edit(Req q, String[]... groups) {
        Rec s = update(q, own(q, 4, 11, 20, 21, 22, 50), groups);
        if (s.i("status") == 4) {
            s.set("status", 20).set("cancle_reject_reason", "").set("reject_reason", "").set("reject_stage", 0);
        }
        return applied(s, "提交成功");
    }

    /** The application with its region names, as the detail screens read it. */
    static Rec info(State st, Rec s) {
        Rec r = names(st, s.pick(PERSONAL).set("id", s.i("id")).set("order_id", s.s("order_id"))
                .set("mobile", st.get("users", s.i("user_id")).s("mobile")));
        r.putAll(names(st, s.pick(SITE)));
        for (String k : new String[]{"status", "cancle_status", "cancle_reject_reason", "check_username", "recheck_username",
                "reject_reason", "is_sign_agreement", "shop_level", "apply_time"}) {
            r.put(k, s.get(k));
        }
        return r.set("display_upgrade", s.i("shop_level") >= 3 || s.i("status") != 3 ? 1 : 0)
                .set("can_jxhg", s.i("status") == 3 ? 1 : 0);
    }

    /** Adds the province/city/area names of the shop site and the company address. */
    private static Rec names(State st, Rec r) {
        for (String[] k : new String[][]{{"shg_province_id", "shg_city_id", "shg_area_id", "shg_"},
                {"company_provice", "company_city", "company_area", "company_"}}) {
            if (r.containsKey(k[0])) {
                String[] n = GoodsApi.names(st, r.s(k[0]), r.s(k[1]), r.s(k[2]));
                r.set(k[3] + "province_name", n == null ? "" : n[0]).set(k[3] + "city_name", n == null ? "" : n[1])
                        .set(k[3] + "area_name", n == null ? "" : n[2]);
            }
        }
        return r;
    }

    /** Cancels a gift-pack order: stock returns, and a paid one is closed with the price and deduction back to the balance. */
    static void close(State st, Rec o) {
        boolean paid = o.i("status") >= 1 && o.i("status") <= 3;
        for (Rec l : st.all("order_goods", "order_id", o.i("id"))) {
            Rec g = st.get("products", l.i("good_id"));
            g.set("stock", g.i("stock") + l.i("num"));
        }
        BigDecimal back = money(o.s("dk_price")).add(paid ? money(o.s("price")) : BigDecimal.ZERO);
        if (back.signum() > 0) {
            AssetsApi.change(st, st.get("users", o.i("user_id")), back, "退款", "礼包退款 " + o.s("order_no"), "");
        }
        o.set("status", paid ? 6 : 5).set("refund_status", 3);
    }

    /**
     * Test hook (State.reviewShop), an admin decision: 20→21 first review passed; 20/21→11 approved (proof accepted);
     * 20/21/22→4 rejected with reason; 22→3 opened; 6→3 upgrade approved; 5→0 refund of a cancelled shop completed.
     */
    static boolean review(State st, int id, int to, String reason) {
        Rec s = st.get("shops", id);
        if (s == null || s.i("cancle_status") == 5) {
            return false;
        }
        int from = sync(st, s).i("status");
        Rec o = st.get("orders", s.i("order_id"));
        Rec u = st.get("users", s.i("user_id"));
        if (to == 21 && from == 20 || to == 11 && (from == 20 || from == 21)) {
            s.set(s.s("check_username").isEmpty() ? "check_username" : "recheck_username", "管理员");
            o.set("proof_ok", to == 11 ? 1 : 0);
        } else if (to == 4 && (from == 20 || from == 21 || from == 22)) {
            s.set("reject_stage", from == 20 ? 1 : 2).set("reject_reason", reason).set("cancle_reject_reason", reason);
        } else if (to == 3 && from == 22) {
            s.set("recheck_username", "管理员").set("is_sign_agreement", 1);
            u.set("shop_level", Math.max(u.i("shop_level"), s.i("shop_level")));
        } else if (to == 3 && from == 6) {
            st.get("orders", s.i("up_order_id")).set("proof_ok", 1).set("if_upgrade", 1);
            o.set("if_upgrade", 1);
            s.set("shop_level", s.i("up_level")).set("is_sj", 1).set("if_upgrade", 1).set("up_level", 0);
            u.set("shop_level", Math.max(u.i("shop_level"), s.i("shop_level")));
        } else if (to == 0 && from == 5) {
            close(st, o);
            s.set("cancle_status", 5);
        } else {
            return false;
        }
        s.set("status", to);
        return true;
    }

    /** The audit-list status of an application: 0 unpaid, 1 first review, 2 second review, 3 reviewed, 4/5 rejected at the first/second review, 6 gift pack shipped. */
    static int checkStatus(State st, Rec s) {
        int x = s.i("status");
        if (x == 50 || x == 20 || x == 21 || x == 22) {
            return x == 50 ? 0 : x == 20 ? 1 : 2;
        }
        if (x == 4) {
            return s.i("reject_stage") == 1 ? 4 : 5;
        }
        int os = st.get("orders", s.i("order_id")).i("status");
        return os == 2 || os == 3 ? 6 : 3;
    }
}
