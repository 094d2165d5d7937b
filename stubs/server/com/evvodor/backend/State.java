/* Backend stand-in (test only): the in-memory state every reply is computed from, seeded with a small catalogue. */
package com.evvodor.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class State {
    /** Shop level names by users.shop_level. */
    public static final String[] LEVELS = {"普通会员", "店中店", "品牌店", "运营中心"};

    /** Tables of records by name; every record has an int "id". */
    public final Map<String, List<Rec>> tables = new LinkedHashMap<>();
    /** login_token -> users.id */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** mobile -> the last SMS code sent to it */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** path -> content served on GET (uploads, the update APK) */
    public final Map<String, byte[]> files = new HashMap<>();
    /** App version (version code as text, is_must) and the live/video tab switches. */
    public final Rec config = Rec.of("version", "139", "is_must", 0, "live_show", 1, "video_show", 1);

    public State() {
        user("13800000001", "123456", "张三", 0).set("balance", "100.00");
        user("13800000002", "123456", "管理员", 1);
        user("13800000003", "123456", "李四", 0).set("live_right", 1).set("store_info", Rec.of("staff_id", 1, "store_id", 1,
                "store_name", "臻元气体验店", "role_id", 1, "position", "店长", "real_name", "李四"));
        user("13800000004", "123456", "王五", 0).set("invite_uname", "13800000001");

        add("zones", Rec.of("id", 1, "type", 1, "zq_name", "精选", "zq_image", "https://shop.example/img/zq1.png"));
        add("zones", Rec.of("id", 2, "type", 1, "zq_name", "配件", "zq_image", "https://shop.example/img/zq2.png"));
        add("zones", Rec.of("id", 3, "type", 2, "zq_name", "热销推荐", "zq_image", ""));
        add("zones", Rec.of("id", 4, "type", 2, "zq_name", "新品上市", "zq_image", ""));
        product("臻元气艾灸贴", "99.00", "129.00", 1, 3);
        product("暖艾足浴包", "68.00", "88.00", 1, 3);
        product("艾草精油", "158.00", "198.00", 2, 4);
        product("智能艾灸仪", "399.00", "499.00", 2, 4);
        product("养生茶礼盒", "128.00", "168.00", 3);

        add("banners", Rec.of("image", "https://shop.example/img/banner1.jpg", "banner_type", 1, "good_ids", List.of(1, 2)));
        add("banners", Rec.of("image", "https://shop.example/img/banner2.jpg", "banner_type", 2,
                "images", List.of("https://shop.example/img/banner2_detail.jpg")));
        add("posts", Rec.of("post_url", "https://app.example/img/post1.jpg", "data_type", 1));

        add("areas", area(110000, "北京市", area(110100, "北京市", area(110101, "东城区"), area(110105, "朝阳区"))));
        add("areas", area(440000, "广东省", area(440100, "广州市", area(440103, "荔湾区"), area(440106, "天河区")),
                area(440300, "深圳市", area(440304, "福田区"), area(440305, "南山区"))));

        String[][] items = {{"wdjf", "我的积分"}, {"hgzq", "换购专区"}, {"wszl", "完善资料"}, {"smrz", "实名认证"},
                {"bdyhm", "绑定优惠码"}, {"wdewm", "我的二维码"}, {"hmyj", "合伙人业绩"}, {"khda", "客户档案"},
                {"wdkh", "我的客户"}, {"gwzd", "顾问驻店"}, {"hyyy", "会议邀约"}, {"xxtd", "学习天地"}, {"zlk", "资料库"},
                {"wdsp", "我的视频"}, {"zjjl", "中奖记录"}, {"mdxt", "门店系统"}, {"gnfk", "功能反馈"}, {"lxkf", "联系客服"},
                {"gy", "关于我们"}, {"yszc", "隐私政策"}, {"thhzc", "退换货政策"}, {"czmm", "重置密码"}, {"zxzh", "注销账号"}};
        for (String[] it : items) {
            add("services", Rec.of("name", it[0], "fdesc", it[1], "img", "https://shop.example/img/" + it[0] + ".png", "status", 1));
        }
        for (String name : new String[]{"czmm", "bdyhm", "wdewm", "gnfk", "lxkf", "gy", "yszc", "thhzc", "zxzh"}) {
            Rec it = find("services", "name", name);
            add("settings", Rec.of("name", name, "fdesc", it.s("fdesc"), "bdesc", "", "img", it.s("img"), "status", 1));
        }
    }

    /** Test hooks for what the app has no screen for: an outside payment completes or an offline transfer proof is confirmed (order number or id), the shop ships, the shop decides an after-sale request. */
    public synchronized boolean markPaid(String orderNo) {
        return OrdersApi.markPaid(this, orderNo);
    }

    /** Test hook: an unpaid order of the user (mobile) for goods given as id, number, …; is_register as checkout sets it. Its order number. */
    public synchronized String order(String mobile, int isRegister, int... goods) {
        return OrdersApi.order(this, mobile, isRegister, goods);
    }

    public synchronized boolean ship(String orderNo) {
        return OrdersApi.ship(this, orderNo);
    }

    public synchronized boolean reviewAsale(int asaleId, boolean agree) {
        return AsaleApi.review(this, asaleId, agree);
    }

    /** Test hooks for the live room: a lottery starts in a room (its id), a running lottery is drawn now (the winners' user ids, null when not running). */
    public synchronized int startFudai(String alyLiveId, int goodId, int awardNum, int minutes) {
        return LivesApi.startFudai(this, alyLiveId, goodId, awardNum, minutes);
    }

    public synchronized List<Integer> drawFudai(int fudaiId) {
        return LivesApi.draw(this, fudaiId);
    }

    /** Test hooks: an admin decides a shop application (see ShopApi.review); the user's current application id (0: none). */
    public synchronized boolean reviewShop(int shopId, int status, String reason) {
        return ShopApi.review(this, shopId, status, reason);
    }

    public synchronized int shopId(String mobile) {
        Rec u = find("users", "mobile", mobile);
        Rec s = u == null ? null : ShopApi.current(this, u);
        return s == null ? 0 : s.i("id");
    }

    /** Test hooks: the staff move a consultant request on (GwzdApi.review); someone signs up for a meeting through a user's poster. */
    public synchronized boolean reviewGwzd(int applyId, int status) {
        return GwzdApi.review(this, applyId, status);
    }

    public synchronized boolean meetingSignup(int meetingId, String inviterMobile, String name, boolean isNew) {
        return WebInfoApi.signup(this, meetingId, inviterMobile, name, isNew);
    }

    public List<Rec> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public Rec get(String table, int id) {
        return find(table, "id", id);
    }

    /** The first record whose field equals the value (compared as text), or null. */
    public Rec find(String table, String key, Object value) {
        for (Rec r : t(table)) {
            if (String.valueOf(value).equals(r.s(key))) {
                return r;
            }
        }
        return null;
    }

    public List<Rec> all(String table, String key, Object value) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : t(table)) {
            if (String.valueOf(value).equals(r.s(key))) {
                out.add(r);
            }
        }
        return out;
    }

    /** Adds the record, giving it the next id when it has none. */
    public Rec add(String table, Rec r) {
        if (!r.containsKey("id")) {
            int max = 0;
            for (Rec o : t(table)) {
                max = Math.max(max, o.i("id"));
            }
            r.put("id", max + 1);
        }
        t(table).add(r);
        return r;
    }

    /** A new user; user_name is the mobile number. */
    public Rec user(String mobile, String password, String nickName, int isAdmin) {
        return add("users", Rec.of("user_name", mobile, "mobile", mobile, "password", password, "nick_name", nickName,
                "avatar", "", "sex", 0, "is_admin", isAdmin, "shop_level", 0, "balance", "0.00", "invite_uname", "",
                "live_right", 0, "hm_msg", 0, "member_id", "", "sm_user_name", "", "sm_mobile", "", "sm_idcard", "",
                "gwzd_quota", 3));
    }

    private void product(String name, String price, String marketPrice, Integer... zones) {
        int id = t("products").size() + 1;
        add("products", Rec.of("good_name", name, "price", price, "market_price", marketPrice,
                "good_image", "https://shop.example/img/good" + id + ".jpg", "is_register", 0, "status", 1, "stock", 100,
                "zq_ids", List.of(zones)));
    }

    private static Rec area(int id, String name, Rec... children) {
        return Rec.of("id", id, "name", name, "children", List.of(children));
    }
}
